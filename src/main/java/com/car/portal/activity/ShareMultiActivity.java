/*
 * Shows the current user's goods in a paged, pull-to-refresh list, lets the user tick several of
 * them, and then opens a share dialog for the selection. Ticked entities live in the static
 * selectList, which the adapter changes directly and ShareMultiCircleCallback reads. goodsIdList
 * keeps the ticked ids as strings for the dialogs and the mini program request. The goods id from
 * the launching intent starts out selected in both collections. Pressing next either picks a multi
 * or single share dialog by selection size or, for any type other than 1, requests a mini program
 * image whose callback shows a circle dialog.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityShareMultiBinding;
import com.car.portal.dialog.ShareMultiCircleDialog;
import com.car.portal.dialog.ShareMultiDialog;
import com.car.portal.dialog.ShareSingleDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * des 分享-批量分享
 */
public class ShareMultiActivity extends RetriveBaseactivity {


    private ActivityShareMultiBinding binding;

    /**
     * Static so the adapter's selectLine and ShareMultiCircleCallback can read and change it
     * without a reference to this activity; it outlives each instance until onDestroy clears it.
     * It holds entity objects, so toggling relies on contains and remove matching the same entity.
     */
    public static List<GoodsDetailListEntity.DataEntity> selectList = new ArrayList<>();
    private ShareMultiDialog shareMultiDialog;//批量分享对话框
    ShareMultiCircleDialog circleDialog;//分享 圆形对话框
    /**
     * The most recent page returned by the server; it is null until the first successful load,
     * which is why the adapter starts with a null list and getItemCount guards for it.
     */
    private List<GoodsDetailListEntity.DataEntity> list;
    private GoodsService goodsService;
    private ShareMultiAdapter shareMultiAdapter;
    private int goodsId;
    /**
     * Page size sent with every request and also used to judge whether another page can exist.
     */
    private final int pageTotal = 15;
    /**
     * One-based page number; a refresh resets it to 1 and load more advances it.
     */
    private int pageIndex = 1;
    /**
     * Starts with the launching goods id and is then kept in step with ticks through the adapter's
     * listener; the mini program path joins it with commas.
     */
    private final List<String> goodsIdList = new ArrayList<>(); //分享的货源id集合
    /**
     * Read from the intent's type extra: 1, the default, uses the share dialogs, and any other
     * value uses the mini program image path.
     */
    private int singleORMulti = 1;
    private ShareSingleDialog shareSingleDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareMultiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseTitleView.setTitle("批量分享");
        goodsService = new GoodsService();
        // Defaults to 0 when the intent carries no goodsId; that value is still added to
        // goodsIdList below.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        singleORMulti = getIntent().getIntExtra("type", singleORMulti); //获取是批量分享还是单独使用分享
        goodsIdList.add("" + goodsId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyCommonlyUsed.setLayoutManager(linearLayoutManager);
        LinearItemDecoration decoration = new LinearItemDecoration(this, linearLayoutManager);
        binding.recyCommonlyUsed.addItemDecoration(decoration);
        if (shareMultiAdapter == null) {
            shareMultiAdapter = new ShareMultiAdapter(list, this, goodsId);
        }
        binding.recyCommonlyUsed.setAdapter(shareMultiAdapter);
        getGoodsAllList();
        binding.btnNetx.setOnClickListener(v -> {
            if (singleORMulti == 1) {
                // Two or more ticks open the multi dialog with at most the first three entities as
                // a preview but the full goodsIdList. Exactly one tick opens the single dialog for
                // that entity, and none shows a toast. Each dialog is created once and only
                // updated on later presses.
                if (selectList.size() > 1) {
                    if (shareMultiDialog == null) {
                        shareMultiDialog = new ShareMultiDialog(ShareMultiActivity.this, selectList.size() > 3 ? selectList.subList(0, 3) : selectList, goodsIdList);
                    } else {
                        shareMultiDialog.update(selectList.size() > 3 ? selectList.subList(0, 3) : selectList, goodsIdList);
                    }
                    if (!shareMultiDialog.isShowing())
                        shareMultiDialog.show();

                } else if (selectList.size() == 1) {
                    if (shareSingleDialog == null) {
                        shareSingleDialog = new ShareSingleDialog(ShareMultiActivity.this);
                    }
                    shareSingleDialog.update(selectList.get(0));
                    if (!shareSingleDialog.isShowing())
                        shareSingleDialog.show();
                } else {
                    ToastUtil.show("至少选择一条货物");
                }
            } else {
                // The param is every id followed by a comma, then a pipe and the user id: ids 12
                // and 34 with uid 7 give 12,34,|7. Nothing is requested when no user is saved.
                Map<String, String> map = new HashMap<>();
                Iterator<String> it = goodsIdList.iterator();
                String id = "";
                map.put("page", "pages/share/goodslist/goodslist");
                while (it.hasNext()) {
                    id = id.concat(it.next() + ",");
                }
                if (UserService.getUserService().getSavedUser() != null) {
                    map.put("param", id + "|" + UserService.getUserService().getSavedUser().getUid());
                    UserService.getUserService().getMiniProgramImg(map, new ShareMultiCircleCallback(ShareMultiActivity.this));
                }
            }
        });
        // Both callbacks change goodsIdList the same way. The counter shows selectList's size,
        // which the adapter has already changed before calling back.
        shareMultiAdapter.setOnItemClickListener(new ShareMultiAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(boolean isCheck, String goodsid) {
                if (isCheck) {
                    goodsIdList.add(goodsid);
                } else {
                    goodsIdList.remove(goodsid);
                }
                binding.tvSelectNum.setText(selectList.size() + " ");
            }

            @Override
            public void onCheckOneClick(boolean isCheck, String goodsid) {
                if (isCheck) {
                    goodsIdList.add(goodsid);
                } else {
                    goodsIdList.remove(goodsid);
                }
                binding.tvSelectNum.setText(selectList.size() + " ");
            }

        });
        binding.refreshCommonly.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshCommonly.setOnRefreshListener(refreshLayout -> {
            // The spinner stops after five seconds at most, and the request callbacks stop it
            // sooner. Load more is re-enabled because a short page may have switched it off.
            refreshLayout.finishRefresh(5000);
            pageIndex = 1;
            getGoodsAllList();
            refreshLayout.setEnableLoadMore(true);
        });
        binding.refreshCommonly.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(5000);
            // Another page can exist only if every page so far was full. After page 1 returns 15
            // rows, 15 == 1 * 15 and page 2 is requested; if page 2 returns 7 rows, 22 != 30 and
            // load more is switched off.
            if (shareMultiAdapter.getItemCount() == pageIndex * pageTotal) {
                pageIndex++;
                getGoodsAllList();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 获取常用货源
     */
    public void getGoodsAllList() {
        // Fetches one page with fixed filter arguments plus the current pageIndex and pageTotal;
        // the callback decides whether to replace or append.
        goodsService.findMyGoodsList(1, 0, 0, String.valueOf(0), pageIndex, pageTotal,
                null, new HttpCallBack(this) {
                    @Override
                    public void onError(Object... values) {
                        super.onError(values);
                        // Both indicators are stopped so a failed request does not leave them
                        // waiting for the five second limit.
                        binding.refreshCommonly.finishRefresh();
                        binding.refreshCommonly.finishLoadMore();
                        // A failed page is not counted, so load more can request it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onFail(int code, String message, boolean isHaveToast) {
                        super.onFail(code, message, isHaveToast);
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onSuccess(Object... values) {
                        binding.refreshCommonly.finishRefresh();
                        binding.refreshCommonly.finishLoadMore();
                        BaseEntity entity;
                        if (values != null && values.length > 0) {
                            entity = (BaseEntity) values[0];
                            // Replaces the field with the new page only; earlier pages live on in
                            // the adapter's list.
                            list = (List<GoodsDetailListEntity.DataEntity>) entity.getData();
                            if (shareMultiAdapter != null) {
                                // When the launching goods appears in this page, it is added to
                                // selectList unless an entry with that id is already there, so
                                // refreshing or paging never adds it twice.
                                for (int i = 0; list.size() > i; i++) {
                                    if (list.get(i).getGoods_id() == goodsId) {
                                        boolean hasCheck = false;
                                        for (GoodsDetailListEntity.DataEntity data : selectList) {
                                            if (data.getGoods_id() == goodsId) {
                                                hasCheck = true;
                                            }
                                        }
                                        if (!hasCheck) {
                                            selectList.add(list.get(i));
                                        }
                                        break;
                                    }
                                }
                                // Page 1 replaces the adapter's list. Later pages append, which
                                // needs a list from an earlier setData; load more advances only
                                // after a full first page, so one exists.
                                if (pageIndex <= 1) {
                                    shareMultiAdapter.setData(list);
                                } else {
                                    shareMultiAdapter.addData(list);
                                }
                                shareMultiAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs even when values is empty, so the counter always reflects
                        // selectList.
                        binding.tvSelectNum.setText(selectList.size() + " ");
                    }
                });
    }

    /**
     * Renders goods rows and toggles their selection, writing straight into the outer static
     * selectList and reporting each toggle through OnItemOnClickListener.
     */
    public static class ShareMultiAdapter extends RecyclerView.Adapter<Viewholder> {
        private List<GoodsDetailListEntity.DataEntity> goodsForAddressList;
        private Context context;
        private final int goodsId;

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The constructor normally supplies the context; the parent's context is the fallback
            // when it was null.
            if (context == null) {
                context = viewGroup.getContext();
            }
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_share_multi,
                    viewGroup,
                    false);
            return new Viewholder(itemLayout);
        }

        private OnItemOnClickListener mOnItemOnClickListener;

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
            GoodsDetailListEntity.DataEntity data = goodsForAddressList.get(position);
            data.getRoutes().getStart();
            String end = null;
            if (data.getRoutes().getEnd().size() > 1) {
                end = data.getEndIntro(1);
            } else {
                end = data.getEndIntro(0);
            }
            // The row number is the adapter position plus one, so the first row shows 1.
            viewholder.txt_id.setText(String.format("%s", position + 1));
            // With more than one end point the row shows getEndIntro(1), otherwise getEndIntro(0);
            // the start side always uses getStartIntro(0).
            viewholder.txt_address.setText(data.getStartIntro(0) + "--" + end);
            viewholder.txt_weight_volume.setText(data.getGoodsTypeName() + " " + joint(data) + " " +
                    (data.getMoney() > 0 ? data.getMoney() + data.getPriceUnitTitle() : ""));
            viewholder.txt_type_lenght.setText(data.getBodyTypeName() + " " + data.getCarLongValue() + "米 ");
            // Only dates of at least 10 characters are shown, cut to their first 10. Shorter or
            // empty values clear the text view.
            if (!StringUtil.isNullOrEmpty(data.getLoading_date()) && data.getLoading_date().length() > 9) {
                viewholder.txt_end_time.setText("装货时间: " + data.getLoading_date().substring(0,10) + " " + data.getLoading_period_title());
            } else {
                viewholder.txt_end_time.setText("");
            }
            // The launching goods has its entity flag set to checked each time it is bound while
            // it is in selectList.
            if (data.getGoods_id() == goodsId && selectList.contains(data)) {
                viewholder.check_box.setImageResource(R.mipmap.check_box_outline);
                data.setCheck(true);
            }
            // The icon is set in both branches because row views are recycled and may still show
            // another entity's state.
            if (data.isCheck()) {
                viewholder.check_box.setImageResource(R.mipmap.check_box_outline);
            } else {
                viewholder.check_box.setImageResource(R.mipmap.check_box_outline_blank);
            }
            // The card and the checkbox share one toggle, so tapping either changes the selection.
            viewholder.cardview.setOnClickListener(v -> {
                selectLine(viewholder, data);
            });
            viewholder.check_box.setOnClickListener(v -> {
                selectLine(viewholder, data);
            });

        }

        /**
         * data may be null; getItemCount then reports 0 until setData supplies a list.
         */
        public ShareMultiAdapter(List<GoodsDetailListEntity.DataEntity> data, Context context, int goodsId) {
            this.goodsForAddressList = data;
            this.context = context;
            this.goodsId = goodsId;
        }

        public void addData(List<GoodsDetailListEntity.DataEntity> data) {
            if (data != null) {
                goodsForAddressList.addAll(data);
            }
        }

        @Override
        public int getItemCount() {
            if (goodsForAddressList == null) {
                return 0;
            } else {
                return goodsForAddressList.size();
            }
        }

        /**
         * Builds the weight and volume text, each part a single value or a start-end range with at
         * most one decimal digit. Start weight 2 and end 5.5 with only end volume 10 give 2-5.5吨
         * 10方; a zero start uses the end value alone.
         */
        public String joint(GoodsDetailListEntity.DataEntity entity) {
            String vwa = "";
            DecimalFormat df = new DecimalFormat("#.#");
            Boolean flag_weight = false, flag_volume = false;
            if (entity.getStart_weight() > 0) {
                vwa = df.format(entity.getStart_weight());
                flag_weight = true;
            }
            if (entity.getEnd_weight() > 0) {
                if (flag_weight) {
                    vwa = df.format(entity.getStart_weight()) + "-" + df.format(entity.getEnd_weight());
                } else {
                    vwa = df.format(entity.getEnd_weight());
                }
            }
            String start_volume = "";
            if (entity.getStart_volume() > 0) {
                start_volume = df.format(entity.getStart_volume());
                flag_volume = true;
            }
            if (entity.getEnd_volume() > 0) {
                if (flag_volume) {
                    start_volume = df.format(entity.getStart_volume()) + "-" + df.format(entity.getEnd_volume());
                } else {
                    start_volume = df.format(entity.getEnd_volume());
                }
            }
            String weight = " ";
            // A missing part becomes a single space, so an entity with neither weight nor volume
            // yields two spaces.
            if (!vwa.equals("")) {
                weight = vwa + "吨 ";
            }
            return weight + "" + (!start_volume.equals("") ? start_volume + "方" : " ");
        }

        /**
         * Toggles membership in selectList, the icon and the entity's flag together. isCheck ends
         * false only when the entity was already selected. A listener must have been set first, as
         * the activity does in onCreate.
         */
        public void selectLine(Viewholder viewholder, GoodsDetailListEntity.DataEntity data) {
            boolean isCheck = true;
            if (selectList.size() > 0) {
                if (selectList.contains(data)) {
                    isCheck = false;
                    viewholder.check_box.setImageResource(R.mipmap.check_box_outline_blank);
                    selectList.remove(data);
                    data.setCheck(false);
                } else {
                    viewholder.check_box.setImageResource(R.mipmap.check_box_outline);
                    selectList.add(data);
                    data.setCheck(true);
                }
            } else {
                viewholder.check_box.setImageResource(R.mipmap.check_box_outline);
                selectList.add(data);
                data.setCheck(true);
            }
            mOnItemOnClickListener.onItemOnClick(isCheck, "" + data.getGoods_id());
        }

        /**
         * A null page becomes an empty list, so addData and getItemCount find a list after this
         * call.
         */
        public void setData(List<GoodsDetailListEntity.DataEntity> data) {
            if (data != null) {
                goodsForAddressList = data;
            } else {
                goodsForAddressList = new ArrayList<>();
            }
        }

        public void setOnItemClickListener(OnItemOnClickListener mOnItemOnClickListener) {
            this.mOnItemOnClickListener = mOnItemOnClickListener;
        }

        /**
         * Each callback receives the new checked state and the goods id as a string.
         */
        public interface OnItemOnClickListener {
            void onItemOnClick(boolean isCheck, String goodsid);

            void onCheckOneClick(boolean isCheck, String goodsid);
        }
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        ImageView check_box;
        TextView txt_end_time, txt_type_lenght, txt_weight_volume, txt_id, txt_address;
        RelativeLayout linearLayout;
        CardView cardview;

        public Viewholder(View itemView) {
            super(itemView);
            // The root view is cast, so item_share_multi must have a RelativeLayout as its root.
            linearLayout = (RelativeLayout) itemView;
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_weight_volume = itemView.findViewById(R.id.txt_weight_volume);
            txt_type_lenght = itemView.findViewById(R.id.txt_type_lenght);
            txt_end_time = itemView.findViewById(R.id.txt_end_time);
            cardview = itemView.findViewById(R.id.card_goods);
            check_box = itemView.findViewById(R.id.check_box);
            txt_id = itemView.findViewById(R.id.txt_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog references so a destroyed activity does not keep its dialogs.
        if (shareMultiDialog != null) {
            shareMultiDialog = null;
        }

        if (shareSingleDialog != null) {
            shareSingleDialog = null;
        }
        // selectList is static, so without this the selection would carry over to the next launch.
        if (selectList != null)
            selectList.clear();
    }
}
