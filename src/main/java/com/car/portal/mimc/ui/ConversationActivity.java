/*
 * Shows a one-to-one chat with the account in uid and sends text and picked images to it. It
 * registers itself as the IM manager's message listener and asks for history. Live and historical
 * messages are appended to one shared list shown by a RecyclerView. History arrives in
 * onHandleQueryOnCount and is decoded on an IO thread before the list is refreshed on the main
 * thread. Outgoing messages are JSON payloads with header image, timestamp, name and text. Images
 * are copied to the cache, maybe recompressed, and uploaded over HTTP, and only the returned path
 * is sent. The listener is cleared in onDestroy.
 */
package com.car.portal.mimc.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.ComplaintGoodsActivity;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityConversationBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MIMCConversationEntity;
import com.car.portal.entity.MIMCHistoryChatEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.mimc.common.ChatAdapter;
import com.car.portal.mimc.common.IMUserManager;
import com.car.portal.service.UserService;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.ImageLoadUtils;
import com.car.portal.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mimc.common.MIMCConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import immessage.ImChatMessage;
import immessage.ImMessagePacket;

public class ConversationActivity extends RetriveBaseactivity implements IMUserManager.MessageListener {

    /**
     * Peer account: live messages from anyone other than this account or the logged-in user are
     * dropped.
     */
    private String uid;
    private String uName;
    private ActivityConversationBinding binding;
    /**
     * Backing list handed directly to the adapter and appended by both the live and history
     * handlers; nothing shown here ever clears it.
     */
    private final List<ImChatMessage> mData = new ArrayList<>();
    private ChatAdapter chatAdapter;
    /**
     * Becomes true once any accepted live message arrives and is returned to the caller as the
     * "isRefresh" extra.
     */
    private boolean isRefresh = false;
    /**
     * Holds the history-decoding subscription so onDestroy can cancel it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Logged-in user read once in onCreate; its uid filters incoming messages, and its name and
     * header image fill outgoing payloads.
     */
    private User user;

    private static final int REQUEST_PICK_IMAGE = 1001;

    /**
     * Uses request code 10; leaving through the up arrow answers with result code 10 and the
     * isRefresh flag.
     */
    public static void start(Activity activity, String uid, String uName) {
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("uName", uName);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = UserService.getUserService().getSavedUser();
        // Saved state wins over the intent extras, so a recreated activity keeps the peer written
        // in onSaveInstanceState.
        if (savedInstanceState != null) {
            uid = (String) savedInstanceState.get("uid");
            uName = (String) savedInstanceState.get("uName");
        } else {
            uid = getIntent().getStringExtra("uid");
            uName = getIntent().getStringExtra("uName");
        }
        // The toolbar needs uName for its title, and initView must create chatAdapter before the
        // listener can deliver messages that touch it.
        inittooler();
        initView();
        if (IMUserManager.getMimcUser() != null) {
            WeakReference<ConversationActivity> mWeakRef = new WeakReference<>(this);
            IMUserManager.getInstance().setHandleMIMCMsgListener( mWeakRef.get());
            // The history query takes the peer uid, the own uid as a string and the current time
            // as a string; its reply is handled by onHandleQueryOnCount.
            IMUserManager.getInstance().queryOnCount(uid, user.getUid() + "", DateFomateUtil.getDateLong() + "");

            //清空消息未读条数
            List<MIMCConversationEntity.Data.Contacts> data = GsonUtils.fromJson(MMKV.defaultMMKV().getString("UnreadSumList", null), new TypeToken<List<MIMCConversationEntity.Data.Contacts>>() {
            }.getType());
            // The persisted unread list is rewritten with this peer's count set to 0; break stops
            // at the first entry whose name matches uid. A null or empty list is skipped.
            if (data != null && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getName().equals(uid)) {
                        data.get(i).setUnreadSum(0);
                        MMKV.defaultMMKV().putString("UnreadSumList", GsonUtils.toJson(data));
                        break;
                    }
                }
            }

        }
    }

    /**
     * 压缩图片文件用于IM发送，最小化压缩（尽量保留原图质量）
     *
     * @param originalFile 原始图片文件
     * @return 压缩后的文件（临时文件），压缩失败返回原文件
     */
    private File compressImageFile(File originalFile) {
        // Returns the original File object whenever compression fails or gives no gain, because
        // the caller tests identity to decide what to delete. For example, 2,000,000 original
        // bytes shrunk to 350,000 go to a new temp file, but a result of 2,100,000 bytes returns
        // the original.
        try {
            Bitmap bitmap = ImageLoadUtils.decodeFileSampled(originalFile.getAbsolutePath());
            if (bitmap != null) {
                // 最小化压缩：质量80，最大边1080px（1080P清晰度）
                byte[] imageData = ImageLoadUtils.compressProofToBytes(bitmap, 80, 1080);
                // The bitmap is freed as soon as its bytes exist, before the file is written.
                bitmap.recycle();
                if (imageData.length < originalFile.length()) {
                    File compressedFile = File.createTempFile("im_img_cmp_", ".jpg", getCacheDir());
                    FileOutputStream fos = new FileOutputStream(compressedFile);
                    fos.write(imageData);
                    fos.close();
                    Log.i("ConversationActivity", "compressed: " + originalFile.length() + " -> " + compressedFile.length());
                    return compressedFile;
                }
            }
        } catch (Exception e) {
            Log.e("ConversationActivity", "compressImageFile failed, using original", e);
        }
        return originalFile;
    }

    /**
     * Streams the picked content into a cache temp file in 4 KB chunks; a stream that cannot be
     * opened or any exception yields null, which uploadAndSendImage reports with a toast.
     */
    private File copyUriToTempFile(Uri uri) {
        try {
            ContentResolver cr = getContentResolver();
            InputStream inputStream = cr.openInputStream(uri);
            if (inputStream == null) return null;
            File tempFile = File.createTempFile("im_img_", ".jpg", getCacheDir());
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            inputStream.close();
            outputStream.close();
            return tempFile;
        } catch (Exception e) {
            Log.e("ConversationActivity", "copyUriToTempFile failed", e);
            return null;
        }
    }

    private void initView() {
        // 监听滚动状态
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Input made only of spaces and newlines is rejected, so "  \n " sends nothing. Nothing is
        // added to mData here; onHandleMessage also accepts messages from the user's own uid.
        binding.btnSend.setOnClickListener(v -> {
            String content = binding.editConten.getText().toString();
            if (!content.replaceAll(" ", "").replace("\n", "").isEmpty() && !StringUtil.isNullOrEmpty(uid) && !StringUtil.isNullOrEmpty(content)) {
                Map<String, Object> params = new HashMap<>();
                // Header image is the profile image if set, else the stored "headurl" with a fixed
                // prefix removed, else an empty string.
                if (StringUtil.isNullOrEmpty(user.getPersonImage())) {
                    if (MMKV.defaultMMKV().contains("headurl")) {
                        params.put("headerUrl", MMKV.defaultMMKV().getString("headurl", "").replace("https://www.app-server.example/portalWeb",""));
                    } else {
                        params.put("headerUrl", "");
                    }
                } else {
                    params.put("headerUrl", user.getPersonImage());
                }

                //获取当前时间戳
                params.put("timestamp", DateFomateUtil.getDateLong());
                params.put("cname", user.getCname());
                params.put("text", content);
                // Payload keys are headerUrl, timestamp, cname and text, sent with type "TEXT".
                String jsonString = JSON.toJSONString(params);
                IMUserManager instance = IMUserManager.getInstance();
                // The input box is cleared only when an IM user exists, so the text stays when
                // sending is impossible.
                if (IMUserManager.getMimcUser() != null) {
                    instance.sendMsg(uid, jsonString.getBytes(), "TEXT");
                    binding.editConten.setText("");
                }
            }
        });
        binding.btnImage.setOnClickListener(v -> {
            // The gallery result comes back to onActivityResult under REQUEST_PICK_IMAGE.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        // Because the adapter wraps mData itself, additions show only after a notify call.
        chatAdapter = new ChatAdapter(this, mData);
        binding.rvChat.setAdapter(chatAdapter);
        chatAdapter.notifyItemChanged(0, mData.size());
    }

    /**
     * 标题栏
     */
    private void inittooler() {
        Toolbar mTb_main = findViewById(R.id.toolbar);
        mTb_main.setTitle(uName);
        // Enabling home-as-up makes the arrow arrive as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mTb_main);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onHandleMessage(ImChatMessage imChatMessage) {
        // Only messages from the peer or from the logged-in user belong to this conversation; a
        // message from any third account is ignored.
        if (!imChatMessage.getFromAccount().equals(uid) && !imChatMessage.getFromAccount().equals(user.getUid().toString())) {
            return;
        }
        isRefresh = true;
        // List and adapter changes are posted to the UI thread so the RecyclerView is touched only
        // there.
        runOnUiThread(() -> {
            mData.add(imChatMessage);
            chatAdapter.notifyItemInserted(mData.size() - 1);
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

        });
    }

    @Override
    public void onHandleGroupMessage(ImChatMessage imChatMessage) {

    }

    @Override
    public void onHandleStatusChanged(MIMCConstant.OnlineStatus onlineStatus) {

    }

    @Override
    public void onHandleQueryOnCount(String msg) {
        // Each history entry's base64 payload decodes to JSON. Its "payload" array becomes the
        // packet bytes, "msgId" the id, and "version" an int, 0 when absent. The entry's ts
        // becomes the timestamp. If msg is empty or parses without data, nothing is emitted and
        // the view is not refreshed.
        compositeDisposable.add(
                Observable.create((ObservableOnSubscribe<List<ImChatMessage>>) emitter -> {
                    if (!StringUtil.isNullOrEmpty(msg)) {
                        MIMCHistoryChatEntity mimcHistoryChatEntity = GsonUtils.fromJson(msg, new HistoryChatTypeToken(this).getType());
                        if (mimcHistoryChatEntity != null && mimcHistoryChatEntity.data != null) {
                            List<ImChatMessage> history = new ArrayList<>();
                            // getRow() bounds the loop, so messages must hold at least that many
                            // entries.
                            for (int i = 0; i < mimcHistoryChatEntity.data.getRow(); i++) {
                                ImChatMessage imChatMessage = new ImChatMessage();
                                ImMessagePacket packet = new ImMessagePacket();
                                JSONObject jsonObj = (JSONObject) JSON.parse(new String(Base64.decode(mimcHistoryChatEntity.data.messages.get(i).payload, Base64.NO_CLOSE)));
                                if (jsonObj.containsKey("payload")) {
                                    packet.setPayload(((JSONArray) jsonObj.get("payload")).to(byte[].class));
                                }
                                packet.setTimestamp(mimcHistoryChatEntity.data.messages.get(i).ts);
                                packet.setMsgId((String) jsonObj.get("msgId"));

                                Object version = jsonObj.get("version");
                                // Any Number is accepted for version and cut to int.
                                packet.setVersion(version != null ? ((Number) version).intValue() : 0);
                                imChatMessage.setFromAccount(mimcHistoryChatEntity.data.messages.get(i).fromAccount);
                                imChatMessage.setBizType(mimcHistoryChatEntity.data.messages.get(i).bizType);
                                // History entries are marked as single, one-to-one messages.
                                imChatMessage.setSingle(true);
                                imChatMessage.setMsg(packet);
                                history.add(imChatMessage);
                            }
                            emitter.onNext(history);
                            emitter.onComplete();
                        }
                    }
                }).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                        .doOnError(throwable -> {
                            LogUtils.e(throwable.getMessage());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // History is added in bulk on the main thread and reported as
                            // inserted, then the view jumps to the newest message.
                            int start = mData.size();
                            mData.addAll(data);
                            chatAdapter.notifyItemRangeInserted(start, data.size());
                            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }, throwable -> LogUtils.e(throwable.getMessage()))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.goods_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled because true is always returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            // The result code 10 matches the request code used in start.
            intent.putExtra("isRefresh", isRefresh);
            setResult(10, intent);
            finish();
        } else if (id == R.id.complaint) {
            //举报
            Intent intent = new Intent(ConversationActivity.this, ComplaintGoodsActivity.class);
            // Reporting opens only when an IM user exists, passing the peer uid as "sessionByUid".
            if (IMUserManager.getMimcUser() != null) {
                intent.putExtra("sessionByUid", uid + "");
                startActivity(intent);
            }
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onCreate reads back from saved state.
        outState.putString("uid", uid);
        outState.putString("uName", uName);
    }

    @Override
    public void onDestroy() {
        // Pending history work is cancelled, then the manager's listener is set to null so it
        // stops delivering to this activity.
        compositeDisposable.dispose();
        IMUserManager.getInstance().setHandleMIMCMsgListener(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content URI starts an upload.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                uploadAndSendImage(imageUri);
            }
        }
    }

    /**
     * Runs copy, optional compression, multipart upload under "file", then an IM send of type
     * "PIC_FILE". The uploaded file is deleted on both success and error. A returned URL is cut to
     * start at "customer/im/": "abc/customer/im/1.jpg" becomes "customer/im/1.jpg". A URL without
     * that segment is sent unchanged.
     */
    private void uploadAndSendImage(Uri imageUri) {
        File rawFile = copyUriToTempFile(imageUri);
        if (rawFile == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 压缩后上传
        final File imageFile = compressImageFile(rawFile);
        // 如果压缩生成了新文件，删除原始临时文件
        if (imageFile != rawFile) {
            rawFile.delete();
        }
        String url = new MyHttpUtil().getUrl(R.string.url_im_upload);
        Map<String, Object> params = new HashMap<>();
        params.put("file", imageFile);
        MyXUtil.UpLoadFile(url, params, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                imageFile.delete();
                // Success needs result code 1 and non-null data; otherwise the server message is
                // shown, or a fallback text when there is no result.
                if (result != null && result.getResult() == 1 && result.getData() != null) {
                    // 提取相对路径
                    String imageUrl = result.getData();
                    int imIndex = imageUrl.indexOf("customer/im/");
                    if (imIndex >= 0) {
                        imageUrl = imageUrl.substring(imIndex);
                    }
                    // Same payload shape as text messages, with the image path in text.
                    Map<String, Object> params = new HashMap<>();
                    if (StringUtil.isNullOrEmpty(user.getPersonImage())) {
                        if (MMKV.defaultMMKV().contains("headurl")) {
                            params.put("headerUrl", MMKV.defaultMMKV().getString("headurl", "").replace("https://www.app-server.example/portalWeb", ""));
                        } else {
                            params.put("headerUrl", "");
                        }
                    } else {
                        params.put("headerUrl", user.getPersonImage());
                    }
                    params.put("timestamp", DateFomateUtil.getDateLong());
                    params.put("cname", user.getCname());
                    params.put("text", imageUrl);
                    String jsonString = JSON.toJSONString(params);
                    IMUserManager.getInstance().sendMsg(uid, jsonString.getBytes(), "PIC_FILE");
                } else {
                    String msg = (result != null) ? result.getMessage() : "上传失败";
                    Toast.makeText(ConversationActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                imageFile.delete();
                Toast.makeText(ConversationActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
