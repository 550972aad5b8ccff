package listener;

/**
 * 图片验证码结果回调
 */
public interface PicCodeResultListener {

    /** The picture code passed and the SMS/voice code was sent. */
    void onPicCodeResult();

    /** The server refused the request with its own result code (BindingPhoneActivity acts on -4). */
    default void onPicCodeResult(int resultCode, String resultMsg) {
    }

    void onPicCodeFaile(String msg);

    void onCancel();
}
