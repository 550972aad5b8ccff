/*
 * Lets the user pick one image of the given MIME type ("image/*") from the gallery; the result is
 * the picked content Uri, or null when the user backs out.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

public class ImagePickContract extends ActivityResultContract<String, Uri> {

    @Override
    public Intent createIntent(Context context, String mimeType) {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
