/*
 * Binds IM chat messages to a RecyclerView, using a send layout for messages from the current IM
 * account and a receive layout for all others. Each payload is decoded to a string. If it lacks
 * the headerUrl, timestamp and text keys, it is shown verbatim. Otherwise it is parsed into a
 * ChatInfoEntity and shown as text or, for PIC_FILE, as an image whose address resolveImageUrl
 * rewrites. getNewTimeStr compares each row's time with that of the row before it, so which rows
 * show a time does not depend on the order rows are bound.
 */
package com.car.portal.mimc.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.ChatInfoEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.mimc.ui.ImageViewerActivity;
import com.car.portal.service.UserService;
import com.car.portal.util.DateFomateUtil;
import com.car.portal.util.StringUtil;
import com.google.gson.reflect.TypeToken;

import immessage.ImChatMessage;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied: the caller owns the list, and RecyclerView positions index
     * straight into it.
     */
    private List<ImChatMessage> mDatas;
    /**
     * Weak, so the adapter does not keep the host alive; it is read for inflation and to start the
     * image viewer.
     */
    private WeakReference<Context> mContext;
    private String newTimeStr;
    /**
     * newTime is the last timestamp passed to getNewTimeStr, and oldTime is the time of the last
     * row that showed a label or was bound as the last row; both carry over between bind calls.
     */
    private long newTime;
    private long oldTime;
    private String oldTimeStr;

    /**
     * Returned by getItemViewType; onCreateViewHolder gives any value other than TYPE_SEND the
     * receive layout.
     */
    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SEND = 1;

    public ChatAdapter(Context context, List<ImChatMessage> data) {
        mContext = new WeakReference<>(context);
        mLayoutInflater = LayoutInflater.from(mContext.get());
        mDatas = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_SEND) {
            v = mLayoutInflater.inflate(R.layout.item_chat_send, parent, false);
            return new SendViewHolder(v);
        } else { // viewType == TYPE_RECEIVED
            v = mLayoutInflater.inflate(R.layout.item_chat_receive, parent, false);
            return new ReceiveViewHolder(v);
        }
    }

    /**
     * 头像加载配置
     */
    private static final RequestOptions HEAD_OPTIONS = new RequestOptions()

            .placeholder(R.mipmap.ic_launcher);

    /**
     * 将图片地址解析为可加载的URL
     * 处理三种情况：
     * 1. 完整URL（http开头）：从路径中提取实际的图片路径，拼接图片代理地址
     * 2. customer/im/ 开头的相对路径：拼接图片代理地址
     * 3. 其他相对路径：直接拼接图片服务器地址
     */
    private String resolveImageUrl(String url) {
        // Null or empty input yields null rather than an address made only of a base host.
        if (StringUtil.isNullOrEmpty(url)) {
            return null;
        }

        // 如果已经是完整的 http URL，解析并转换
        if (url.startsWith("http")) {
            // Example: the path /portalWeb/hmc-x/customer/im/a.jpg loses /portalWeb/ and then the
            // hmc-x segment, leaving customer/im/a.jpg appended to the proxy host for the saved
            // user. A null path, an unparsable URI or any exception, including one caused by a
            // missing saved user, returns the URL unchanged.
            try {
                URI uri = new URI(url);
                String path = uri.getPath();
                if (path != null) {
                    // 移除 /portalWeb 前缀（如果有）
                    if (path.startsWith("/portalWeb/")) {
                        path = path.substring("/portalWeb/".length());
                    } else if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    // 移除以 hmc- 开头的首段路径（如果有）
                    int firstSlash = path.indexOf('/');
                    String actualPath = path;
                    // A path with no slash, such as a.jpg, is never stripped, even if it starts
                    // with hmc-.
                    if (firstSlash > 0) {
                        String firstSegment = path.substring(0, firstSlash);
                        if (firstSegment.startsWith("hmc-")) {
                            actualPath = path.substring(firstSlash + 1);
                        }
                    }
                    // 构建完整的图片URL（图片代理地址 + 实际路径）
                    int userId = UserService.getUserService().getSavedUser().getUid();
                    String domain = new MyHttpUtil().getImgHostForProxy(userId);
                    return domain + actualPath;
                }
            } catch (Exception e) {
            }
            return url;
        }

        // 如果是相对路径（如 customer/im/xxx.jpg），判断应该用哪个服务
        // customer/im/ 开头的路径通过 getImgHostForProxy 加载
        // 其他路径从图片服务器加载
        if (url.startsWith("customer/im/")) {
            // IM图片路径，使用图片代理地址加载
            try {
                // If there is no saved user, or the lookup throws, this falls through to the
                // image-server default below.
                User user = UserService.getUserService().getSavedUser();
                if (user != null) {
                    MyHttpUtil httpUtil = new MyHttpUtil();
                    int userId = user.getUid();
                    String domain = httpUtil.getImgHostForProxy(userId);
                    return domain + url;
                }
            } catch (Exception e) {
            }
        }

        // 默认使用图片服务器
        return UserService.getUserService().getImgServer() + url;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImChatMessage message = mDatas.get(position);
        byte[] payload = message.getMsg().getPayload();
        if (null == payload) {
            return;
        }
        // Decoded with the platform default charset. The same string drives the key test below
        // and, in the plain branch, is the displayed text.
        String json = new String(payload);
        boolean equals;
        // This is a substring test, not a parse. A payload missing any of the three keys is shown
        // as plain text, timed by the message envelope rather than by the JSON.
        if (!json.contains("headerUrl") || !json.contains("timestamp") || !json.contains("text")) {
            String s = "";
            if (message.getMsg().getTimestamp() != 0) {
                String newTime = getNewTimeStr(position, message.getMsg().getTimestamp());
                s = newTime;
            }

            if (holder instanceof SendViewHolder) {
                SendViewHolder sendViewHolder = (SendViewHolder) holder;
                sendViewHolder.tv_send.setVisibility(View.VISIBLE);
                sendViewHolder.iv_chat_image.setVisibility(View.GONE);
                sendViewHolder.tv_send.setText(json);
                sendViewHolder.send_time.setText(s);

                // An empty label means getNewTimeStr judged the row too close in time to its
                // predecessor, so the view is hidden rather than left blank.
                sendViewHolder.send_time.setVisibility(StringUtil.isNullOrEmpty(s) ? View.GONE : View.VISIBLE);
            } else if (holder instanceof ReceiveViewHolder) {
                ReceiveViewHolder sendViewHolder = (ReceiveViewHolder) holder;
                sendViewHolder.tv_receive.setVisibility(View.VISIBLE);
                sendViewHolder.iv_chat_image.setVisibility(View.GONE);
                sendViewHolder.tv_receive.setText(json);
                sendViewHolder.receive_time.setText(s);

                sendViewHolder.receive_time.setVisibility(StringUtil.isNullOrEmpty(s) ? View.GONE : View.VISIBLE);
                Glide.with(CarApplication.getInstance()).clear(sendViewHolder.img_chat);
                sendViewHolder.img_chat.setImageResource(R.mipmap.ic_launcher);
            }
            return;
        }
        // Reached only when all three keys are present. Here the parsed timestamp, not the
        // envelope one, feeds getNewTimeStr.
        ChatInfoEntity chatInfoEntity = GsonUtils.fromJson(json, new TypeToken<ChatInfoEntity>() {
        }.getType());

        //获取消息消息发送时间
        String timeStr = "";
        long timestamp = chatInfoEntity.timestamp;
        if (timestamp != 0) {
            String newTime = getNewTimeStr(position, chatInfoEntity.timestamp);
            timeStr = newTime;
        }

        // Only the PIC_FILE biz type switches to image mode, where text carries the image address;
        // any other type shows text as the body.
        equals = "PIC_FILE".equals(message.getBizType());

        if (holder instanceof SendViewHolder) {
            SendViewHolder sendViewHolder = (SendViewHolder) holder;

            if (equals) {
                sendViewHolder.tv_send.setVisibility(View.GONE);
                sendViewHolder.iv_chat_image.setVisibility(View.VISIBLE);
                // 服务器返回的图片URL可能是完整URL或相对路径，需要转换
                String finalImgUrl = resolveImageUrl(chatInfoEntity.text);
                // With no resolved URL, the image view stays visible, but it is cleared and its
                // click listener removed.
                if (!StringUtil.isNullOrEmpty(finalImgUrl)) {
                    Glide.with(CarApplication.getInstance())
                            .load(finalImgUrl)
                            .apply(HEAD_OPTIONS)
                            .into(sendViewHolder.iv_chat_image);
                    // The lambda captures finalImgUrl, so the viewer receives the resolved address
                    // under the image_url extra, not the raw text.
                    sendViewHolder.iv_chat_image.setOnClickListener(v -> {
                        // 打开查看图片界面
                        android.content.Intent intent = new android.content.Intent(mContext.get(), ImageViewerActivity.class);
                        intent.putExtra("image_url", finalImgUrl);
                        mContext.get().startActivity(intent);
                    });
                } else {
                    Glide.with(CarApplication.getInstance()).clear(sendViewHolder.iv_chat_image);
                    sendViewHolder.iv_chat_image.setImageDrawable(null);
                    sendViewHolder.iv_chat_image.setOnClickListener(null);
                }
            } else {
                sendViewHolder.tv_send.setVisibility(View.VISIBLE);
                sendViewHolder.iv_chat_image.setVisibility(View.GONE);
                sendViewHolder.tv_send.setText(chatInfoEntity.text);
            }

            // Avatars skip resolveImageUrl: headerUrl is always appended to the image server base,
            // and HEAD_OPTIONS shows the launcher icon until the image loads.
            Glide.with(CarApplication.getInstance())
                    .load(UserService.getUserService().getImgServer() + chatInfoEntity.getHeaderUrl())
                    .apply(HEAD_OPTIONS)
                    .into(sendViewHolder.img_chat);
            sendViewHolder.send_time.setText(timeStr);
            sendViewHolder.send_time.setVisibility(StringUtil.isNullOrEmpty(timeStr) ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ReceiveViewHolder) {
            ReceiveViewHolder receiveViewHolder = (ReceiveViewHolder) holder;

            if (equals) {
                receiveViewHolder.tv_receive.setVisibility(View.GONE);
                receiveViewHolder.iv_chat_image.setVisibility(View.VISIBLE);
                // 服务器返回的图片URL可能是完整URL或相对路径，需要转换
                String finalImgUrl = resolveImageUrl(chatInfoEntity.text);
                if (!StringUtil.isNullOrEmpty(finalImgUrl)) {
                    Glide.with(CarApplication.getInstance())
                            .load(finalImgUrl)
                            .apply(HEAD_OPTIONS)
                            .into(receiveViewHolder.iv_chat_image);
                    receiveViewHolder.iv_chat_image.setOnClickListener(v -> {
                        // 打开查看图片界面
                        android.content.Intent intent = new android.content.Intent(mContext.get(), ImageViewerActivity.class);
                        intent.putExtra("image_url", finalImgUrl);
                        mContext.get().startActivity(intent);
                    });
                } else {
                    Glide.with(CarApplication.getInstance()).clear(receiveViewHolder.iv_chat_image);
                    receiveViewHolder.iv_chat_image.setImageDrawable(null);
                    receiveViewHolder.iv_chat_image.setOnClickListener(null);
                }
            } else {
                receiveViewHolder.tv_receive.setVisibility(View.VISIBLE);
                receiveViewHolder.iv_chat_image.setVisibility(View.GONE);
                receiveViewHolder.tv_receive.setText(chatInfoEntity.text);
            }

            Glide.with(CarApplication.getInstance())
                    .load(UserService.getUserService().getImgServer() + chatInfoEntity.getHeaderUrl())
                    .apply(HEAD_OPTIONS)
                    .into(receiveViewHolder.img_chat);
            receiveViewHolder.receive_time.setText(timeStr);
            receiveViewHolder.receive_time.setVisibility(StringUtil.isNullOrEmpty(timeStr) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose sender equals the current IM account are drawn as sent; every other sender is
        // drawn as received.
        boolean equals = mDatas.get(position).getFromAccount().equals(IMUserManager.getInstance().getAccount());
        if (equals) {
            return TYPE_SEND;
        } else {
            return TYPE_RECEIVED;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class SendViewHolder extends RecyclerView.ViewHolder {
        TextView tv_send;
        CircleImageView img_chat;
        TextView send_time;
        ImageView iv_chat_image;

        public SendViewHolder(View itemView) {
            super(itemView);
            tv_send = itemView.findViewById(R.id.tv_chat);
            img_chat = itemView.findViewById(R.id.img_chat);
            send_time = itemView.findViewById(R.id.send_time);
            iv_chat_image = itemView.findViewById(R.id.iv_chat_image);
        }
    }

    public static class ReceiveViewHolder extends RecyclerView.ViewHolder {
        TextView tv_receive;
        CircleImageView img_chat;
        TextView receive_time;
        ImageView iv_chat_image;

        public ReceiveViewHolder(View itemView) {
            super(itemView);
            tv_receive = itemView.findViewById(R.id.tv_chat);
            img_chat = itemView.findViewById(R.id.img_chat);
            receive_time = itemView.findViewById(R.id.receive_time);
            iv_chat_image = itemView.findViewById(R.id.iv_chat_image);
        }
    }

    /**
     * Returns the formatted time, or an empty string to hide the label; a timestamp of zero or
     * below always gives an empty string. The previous row's time is compared with this row's
     * time. A gap beyond 300000 (five minutes in milliseconds) in either direction
     * shows the label and moves oldTime to this row.
     */
    public String getNewTimeStr(int position, long timestamp) {
        if (timestamp > 0) {
            newTimeStr = DateFomateUtil.chatTimeToStr(timestamp);
            newTime = timestamp;
            // Binding the last row seeds oldTime with that row's own time.
            if (position + 1 == mDatas.size()) {
                oldTime = newTime;
            }
            // Position 0 has no predecessor, so with a positive timestamp it always shows its
            // label.
            if (position - 1 < 0) {
                return newTimeStr;
            }

            ImChatMessage imChatMessage = mDatas.get(position - 1);
            byte[] payload = null;
            if (imChatMessage.getMsg() != null) {
                payload = imChatMessage.getMsg().getPayload();
            }
            // A predecessor with no payload counts as a break: the label shows and the reference
            // moves to this row.
            if (null == payload) {
                oldTime = newTime;
                return newTimeStr;
            }
            String json = new String(payload);
            if (!json.contains("headerUrl") || !json.contains("timestamp") || !json.contains("text")) {
                // Example: a row time of 1,000,000 and a previous timestamp of 1,200,000 give
                // -200,000, which is inside the window, so the label is hidden and oldTime stays.
                // A previous timestamp of 1,400,000 gives -400,000, so the label shows and oldTime
                // becomes this row's time.
                if (newTime - imChatMessage.getMsg().getTimestamp() > 5 * 60 * 1000 || newTime - imChatMessage.getMsg().getTimestamp() < -5 * 60 * 1000) {
                    oldTime = newTime;
                    return newTimeStr;
                }
                return "";
            }
            // As in onBindViewHolder, a JSON predecessor is measured by its parsed timestamp
            // rather than the envelope one.
            ChatInfoEntity chatInfoEntity = GsonUtils.fromJson(json, new TypeToken<ChatInfoEntity>() {
            }.getType());
            if (newTime - chatInfoEntity.timestamp > 5 * 60 * 1000 || newTime - chatInfoEntity.timestamp < -5 * 60 * 1000) {
                oldTime = newTime;
                return newTimeStr;
            }
        }
        return "";
    }

}
