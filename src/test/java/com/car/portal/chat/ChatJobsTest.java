/*
 * Exercises one-to-one chat: sending text, listing conversations with unread badges, texts
 * delivered at login, time labels between messages, rejection of blank text, and image upload with
 * a full-screen viewer. Every test boots a seeded shipper and then logs in IM user 10001, the
 * receiver that ChatApi.imSent messages are addressed to. Incoming messages are injected as JSON
 * payloads carrying header, timestamp, name and text. Outgoing messages and uploads are checked
 * through the ConversationActivity adapter and through the arrays and request log that
 * BackendServer records. The helpers open a chat for a peer id and bind single adapter rows
 * without layout.
 */
package com.car.portal.chat;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.ConversationListActivity;
import com.car.portal.mimc.common.IMUserManager;
import com.car.portal.mimc.ui.ConversationActivity;
import com.car.portal.mimc.ui.ImageViewerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import backend.ChatApi;

/** Chat jobs: one-to-one text and image messages through the IM stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootLoggedIn();
        // The IM login has to follow bootLoggedIn; messages addressed to 10001 reach this client
        // only after it.
        IMUserManager.getInstance().newMIMCUser("10001").login();
    }

    /** The chat with peer. */
    private static ActivityController<ConversationActivity> open(String peer) {
        // The uid extra selects the peer whose history the screen loads and to whom it sends;
        // setup() takes the activity through create, start and resume.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("uid", peer).putExtra("uName", "李调度");
        return Robolectric.buildActivity(ConversationActivity.class, i).setup();
    }

    /** The given row of the chat list, bound. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // The holder is created with the view type of this position and then bound, which
        // reproduces what the list would show there without needing layout.
        RecyclerView.ViewHolder h = adapter.onCreateViewHolder(rv, adapter.getItemViewType(position));
        adapter.onBindViewHolder(h, position);
        return h.itemView;
    }

    /**
     * Reads the message text of the bound row; image rows hide this view.
     */
    private static String text(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_chat)).getText().toString();
    }

    @Test
    public void textSentIsShownAndKeptInTheConversation() {
        ActivityController<ConversationActivity> c = open("10002");
        RecyclerView rv = c.get().findViewById(R.id.rv_chat);
        ((EditText) c.get().findViewById(R.id.edit_conten)).setText("明天上午装货");
        // A send must display the message, clear the input field and store the message so that a
        // new screen for the same peer reloads it.
        c.get().findViewById(R.id.btn_send).performClick();
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals("明天上午装货", text(rv, 0));
        assertEquals("", ((EditText) c.get().findViewById(R.id.edit_conten)).getText().toString());
        // The first screen is destroyed before reopening, so the second check proves the message
        // comes from stored history and not from the old adapter.
        c.pause().stop().destroy();

        // opened again, the history holds the message
        RecyclerView again = open("10002").get().findViewById(R.id.rv_chat);
        assertTrue(await(() -> again.getAdapter().getItemCount() == 1));
        assertEquals("明天上午装货", text(again, 0));
    }

    @Test
    public void peersMessageIsListedUnreadAndTheReplyIsListedRead() {
        // the peer's IM client sends first; the IM server's stand-in keeps it
        ChatApi.imSent("10002", "10001", "p1", "{\"headerUrl\":\"\",\"timestamp\":1,\"cname\":\"李调度\",\"text\":\"到了吗\"}".getBytes(), "TEXT", 1L);

        ActivityController<ConversationListActivity> list = Robolectric.buildActivity(ConversationListActivity.class).setup();
        // The conversation list screen has a fixed toolbar title.
        assertEquals("消息", ((androidx.appcompat.widget.Toolbar) list.get().findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rv = list.get().findViewById(R.id.rv_conversation_list);
        // (beside the two drivers' texts delivered at login)
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3));
        // Row 0 is the conversation with 10002; its unread badge must be visible and hold a
        // TextView reading 1, which find locates by walking the badge's subtree.
        View item = row(rv, 0);
        assertEquals("到了吗", ((TextView) item.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.waterdrop).getVisibility());
        assertNotNull(find(item.findViewById(R.id.waterdrop), "1"));
        TextView name = item.findViewById(R.id.tv_name);
        assertTrue(await(() -> !"10002".contentEquals(name.getText()))); // the peer's name from the server

        // Measuring and laying out the list creates real child views; the attached child's name
        // must match the bound row once the server name has loaded, and clicking it exercises the
        // list's real click handling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        TextView shown = rv.getChildAt(0).findViewById(R.id.tv_name);
        assertTrue(await(() -> name.getText().toString().contentEquals(shown.getText())));
        rv.getChildAt(0).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The click starts ConversationActivity with the peer id as the uid extra.
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("uid"));

        // the chat shows the peer's message; the reply goes out
        ActivityController<ConversationActivity> c = Robolectric.buildActivity(ConversationActivity.class, chat).setup();
        // The chat's toolbar title is the same peer name the list shows.
        assertEquals(shown.getText().toString(), ((androidx.appcompat.widget.Toolbar) c.get().findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView history = c.get().findViewById(R.id.rv_chat);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        assertEquals("到了吗", text(history, 0));
        ((EditText) c.get().findViewById(R.id.edit_conten)).setText("刚到");
        c.get().findViewById(R.id.btn_send).performClick();
        // Two items: the peer's received message and the reply.
        assertTrue(await(() -> history.getAdapter().getItemCount() == 2));
        c.pause().stop().destroy();

        // back on the list: the reply is the last message and nothing is unread
        list.pause().resume();
        assertTrue(await(() -> "刚到".contentEquals(((TextView) row(rv, 0).findViewById(R.id.tv_content)).getText())));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.waterdrop).getVisibility());
    }

    @Test
    public void driversTextsSentWhileOfflineAreListedAfterLogin() {
        ActivityController<ConversationListActivity> list = Robolectric.buildActivity(ConversationListActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv_conversation_list);
        // No message is injected in this test, so both rows come from the seeded texts delivered
        // when the IM user logs in; row 0 is the newest.
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2));
        View newest = row(rv, 0);
        assertEquals("张老板，北京到上海的设备我这边车已空，可以接。", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        TextView name = newest.findViewById(R.id.tv_name);
        // The name is awaited because it arrives after the row is first bound.
        assertTrue(await(() -> "李师傅".contentEquals(name.getText())));
    }

    /** The text view showing text under root, or null. */
    private static TextView find(View root, String text) {
        // Depth-first search: the root is checked before its children, and the first match in
        // child order is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void timeShowsOnlyAfterAGapToTheMessageBefore() {
        // Three messages at t, one minute later and eleven minutes after t, which gives gaps of
        // 60,000 ms and then 600,000 ms.
        long t = 1_700_000_000_000L;
        for (long at : new long[]{t, t + 60_000, t + 660_000}) {
            // Each message gets a distinct id built from its timestamp and carries that timestamp
            // both in the payload and as the last argument.
            ChatApi.imSent("10006", "10001", "m" + at, ("{\"headerUrl\":\"\",\"timestamp\":" + at + ",\"cname\":\"李调度\",\"text\":\"到了吗\"}").getBytes(), "TEXT", at);
        }
        RecyclerView rv = open("10006").get().findViewById(R.id.rv_chat);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 3));
        // the list opens at the newest message, so its rows are bound from the end
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        // The first row shows its time; the second, one minute after it, does not; the third, ten
        // minutes after the second, shows it again.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.receive_time).getVisibility());
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.receive_time).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.receive_time).getVisibility());
    }

    @Test
    public void blankTextIsNotSent() {
        ActivityController<ConversationActivity> c = open("10003");
        ((EditText) c.get().findViewById(R.id.edit_conten)).setText("  \n ");
        // The input holds only spaces and a newline; idling the main looper runs any posted work,
        // so a send would have shown up before the count is checked.
        c.get().findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) c.get().findViewById(R.id.rv_chat)).getAdapter().getItemCount());
    }

    @Test
    public void pickedImageIsUploadedThenSent() throws Exception {
        // A real 8x8 PNG is written to the cache directory so the picked file decodes as an image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<ConversationActivity> c = open("10004");
        c.get().findViewById(R.id.btn_image).performClick();
        // The picker's result is delivered by calling onActivityResult directly with request code
        // 1001 and the file URI, after the image button has been clicked.
        c.get().onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        RecyclerView rv = c.get().findViewById(R.id.rv_chat);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 1));
        // The first recorded upload must be stored under the customer/im/ path prefix.
        JsonObject upload = BackendServer.get().array("imUploads").get(0).getAsJsonObject();
        assertTrue(upload.get("path").getAsString().startsWith("customer/im/"));
        // the sent picture is loaded from the server that the host setting names
        assertTrue(await(() -> BackendServer.get().requests().contains("GET portalWeb/file/download/minio/10001")));
        View picture = row(rv, 0);
        // An image message hides the text view of its row.
        assertEquals(View.GONE, picture.findViewById(R.id.tv_chat).getVisibility());

        // tapping the picture opens it full screen; a tap there closes it
        picture.findViewById(R.id.iv_chat_image).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), view.getComponent().getClassName());
        // The viewer receives a URL that ends in the uploaded path.
        assertTrue(view.getStringExtra("image_url").endsWith(upload.get("path").getAsString()));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup().get();
        ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // A click on the viewer's content root must finish the activity.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void unreadableImageIsNotUploaded() {
        ActivityController<ConversationActivity> c = open("10005");
        // No provider serves this content URI, so reading it fails; the screen shows a failure
        // toast and no upload is recorded.
        c.get().onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendServer.get().array("imUploads").size());
    }
}
