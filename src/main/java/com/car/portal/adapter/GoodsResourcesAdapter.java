/*
 * Binds a list of goods records to a list view, where each row is either a normal goods card or a
 * full-width notice image. getView inflates one row layout and caches its views in a
 * GoodsViewHolder, then shows one of two sections depending on whether the record carries goods
 * ids or only a popover notice. Notice ids the user has clicked are kept as a JSON integer list in
 * the default MMKV store, which lets binding hide low-type notices already opened. Clicks open
 * goods details (gated by result_right), notice links, or pages chosen by the notice type.
 */
package com.car.portal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.car.portal.R;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.activity.PrivacyPolicyWebActivity;
import com.car.portal.activity.WebAty;
import com.car.portal.entity.FunctionEnabledResp;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.service.DriverService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.widget.MarqueeTextView;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a ListView or similar AdapterView; the item list changes only through addGoods,
 * deleteGoods and setData.
 */
public class GoodsResourcesAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Starts empty and is never replaced by setData, which copies into it, so the caller's list
     * object is not kept.
     */
    private List<GoodsDetailListEntity.DataEntity> data = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * Shared by every image load so that contact and notice images show the launcher icon until
     * the download finishes.
     */
    private static final RequestOptions HEAD_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.ic_launcher);

    /**
     * Read at click time, not bind time: -2 and -1 block opening the goods detail with a toast,
     * while any other value, including the default 0, opens it.
     */
    private int result_right;

    public GoodsResourcesAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Null entities are ignored; nothing here calls notifyDataSetChanged, so the view shows the
     * new row only when the caller triggers a refresh.
     */
    public void addGoods(GoodsDetailListEntity.DataEntity entity) {
        if (entity == null)
            return;
        if (this.data == null)
            this.data = new ArrayList<>();
        this.data.add(entity);
    }

    /**
     * Relies on List.remove(Object), which removes only the first element equal to the entity and
     * returns false when none matches.
     */
    public boolean deleteGoods(GoodsDetailListEntity.DataEntity entity) {
        if (entity == null)
            return false;
        return this.data.remove(entity);
    }

    /**
     * Out-of-range indices return false instead of throwing; a stored null element also yields
     * false even though it was removed.
     */
    public boolean deleteGoods(int index) {
        if (index >= 0 && index < this.data.size()) {
            return this.data.remove(index) != null;
        }
        return false;
    }

    @Override
    public int getCount() {
        return this.data == null ? 0 : this.data.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds check, so an invalid position throws from the underlying list.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so after a deletion the same record reports a different
        // id.
        return position;
    }

    @SuppressLint({"InflateParams", "RestrictedApi"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View holder pattern: a new row is inflated only when no recycled view is given, and
        // recycled rows reuse the holder stored in their tag.
        GoodsViewHolder holder = null;
        if (convertView == null) {
            holder = new GoodsViewHolder();
            // Inflated with a null parent, so layout parameters on the item root are not applied
            // against the list.
            convertView = mInflater.inflate(R.layout.item_resource_goods_new, null);
            holder.imgcontact = convertView.findViewById(R.id.img_contact);
            holder.card_goods = convertView.findViewById(R.id.card_goods);
            holder.publishTime = convertView.findViewById(R.id.goods_publishTime);// 发布时间
            holder.txt_weight_volume = convertView.findViewById(R.id.txt_weight_volume); // 货物信息
            holder.txt_contacts = convertView.findViewById(R.id.txt_contacts);
            holder.txt_loading_date = convertView.findViewById(R.id.txt_loading_date); // 装货时间
            holder.txt_goods_distance = convertView.findViewById(R.id.txt_goods_distance); // 距离
            holder.mtvAdress = convertView.findViewById(R.id.mtv_adress);
            holder.ll_data = convertView.findViewById(R.id.ll_data);
            holder.ll_popover = convertView.findViewById(R.id.ll_id_popover);
            holder.img_popover = convertView.findViewById(R.id.img_popover);
            // Autosize picks the largest of 16, 18, 20 or 22 sp that fits, so long addresses
            // shrink rather than get cut off.
            holder.mtvAdress.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            holder.mtvAdress.setAutoSizeTextTypeUniformWithPresetSizes(new int[]{16, 18, 20, 22}, TypedValue.COMPLEX_UNIT_SP);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // The guard protects against a position beyond the current list when the view binds before
        // a refresh.
        if (position < data.size()) {
            GoodsDetailListEntity.DataEntity item = data.get(position);
            if (item != null) {
                // A record with both goods ids at zero and a notice present is treated as a notice
                // row; any other record takes the goods branch.
                if(item.getP_goods_id()==0 && item.getGoods_id()==0 && item.getPopoverNotice()!=null){
                    // true when this popover notice was already clicked and recorded
                    boolean isToCloudBack = false;
                    // Only notices with type below 2 can be hidden after a click; types 2 and
                    // above always show.
                    if(item.getPopoverNotice().type < 2){
                        String  szJson = MMKV.defaultMMKV().getString("ad_inside_popover_has_show","");
                        if(!StringUtil.isNullOrEmpty(szJson)){
                            // The stored value is a JSON array of notice ids written by the card
                            // click handler below.
                            List<Integer> adList = GsonUtils.fromJson(szJson,new TypeToken<ArrayList<Integer>>(){}.getType());
                            if(adList!=null){
                                for (Integer iTmp:adList) {
                                    if(iTmp == item.getPopoverNotice().id){
                                        isToCloudBack = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The goods section is always hidden for notice rows; the notice section is
                    // then shown or hidden depending on the earlier lookup.
                    holder.ll_data.setVisibility(View.GONE);
                    if(!isToCloudBack){
                        String imgUrl = DriverService.getDriverService().getImgServer() + item.getPopoverNotice().img_url;
                        // SIZE_ORIGINAL asks Glide for the full-resolution image rather than one
                        // scaled to the view bounds.
                        Glide.with(context).load(imgUrl).apply(HEAD_OPTIONS).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(holder.img_popover);;
                        holder.ll_popover.setVisibility(View.VISIBLE);
                    }
                    else {
                        holder.ll_popover.setVisibility(View.GONE);
                    }

                }
                else {
                    holder.ll_data.setVisibility(View.VISIBLE);
                    holder.ll_popover.setVisibility(View.GONE);
                    // All three branches give the same result: the contact image when
                    // getContactImg() is non-null, otherwise the launcher icon, regardless of
                    // getUserVo().
                    if (item.getUserVo() != null) {
                        if (item.getUserVo().getPersonImage() == null) {
                            if (item.getContactImg() == null) {
                                holder.imgcontact.setImageResource(R.drawable.ic_launcher);
                            } else {
                                String imgUrl = DriverService.getDriverService().getImgServer() + item.getContactImg();
                                // Contact avatars are decoded at 48 by 48 pixels to keep memory
                                // small.
                                Glide.with(context).load(imgUrl).override(48, 48).apply(HEAD_OPTIONS).into(holder.imgcontact);
                            }
                        } else {
                            if (item.getContactImg() == null) {
                                holder.imgcontact.setImageResource(R.drawable.ic_launcher);
                            } else {
                                String imgUrl = DriverService.getDriverService().getImgServer() + item.getContactImg();
                                Glide.with(context).load(imgUrl).override(48, 48).apply(HEAD_OPTIONS).into(holder.imgcontact);
                            }
                        }

                    } else {
                        if (item.getContactImg() == null) {
                            holder.imgcontact.setImageResource(R.drawable.ic_launcher);
                        } else {
                            String imgUrl = DriverService.getDriverService().getImgServer() + item.getContactImg();
                            Glide.with(context).load(imgUrl).override(48, 48).apply(HEAD_OPTIONS).into(holder.imgcontact);
                        }
                    }
                    holder.mtvAdress.setText(item.getAddressIntro(0, 0));
                    String szDate = item.getIssueDate();
                    holder.publishTime.setText(StringUtil.formatTime(szDate));// 发布时间
                    holder.txt_contacts.setText(item.getContact());
                    // The loading text joins the readable loading date, the period title and the
                    // fixed suffix in that order, with no separator.
                    holder.txt_loading_date.setText(String.format("%s%s装货", item.getHumanityLoadingDate(), item.getLoading_period_title())); // 装货时间
                    holder.txt_goods_distance.setText(item.getGoodsDistanceAndMoney()); // 距离
                    holder.txt_weight_volume.setText(item.getContentInfo()); // 货物信息
                }
            }


            // The record is fetched again when the click happens, using the position captured at
            // bind time.
            holder.card_goods.setOnClickListener(v -> {
                GoodsDetailListEntity.DataEntity itemTmp = data.get(position);
                // Any positive goods id counts; without its own id the record opens the original's.
                if (itemTmp != null && (itemTmp.getGoods_id() > 0 || itemTmp.getP_goods_id()>0)) {
                    if (result_right == -2) {
                        ToastUtil.show("您的账号会员有效期到了，请充值！");
                    } else if (result_right == -1) {
                        ToastUtil.show("您的账号未审核！");
                    } else {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("goodsId", itemTmp.getGoods_id() > 0 ? itemTmp.getGoods_id() : itemTmp.getP_goods_id());
                        context.startActivity(intent);
                    }
                }
                else if(itemTmp!=null && itemTmp.getPopoverNotice()!=null){
                    if(itemTmp.getPopoverNotice()!=null){
                        String  szJson = MMKV.defaultMMKV().getString("ad_inside_popover_has_show","");
                        // A null parse result starts a new list, and ids are appended without
                        // removing duplicates.
                        List<Integer> adList = GsonUtils.fromJson(szJson,new TypeToken<ArrayList<Integer>>(){}.getType());
                        if(adList==null){
                            adList = new ArrayList<>(1);
                        }
                        adList.add(itemTmp.getPopoverNotice().id);
                        MMKV.defaultMMKV().putString("ad_inside_popover_has_show",GsonUtils.toJson(adList));
                        // Links starting with "appscheme" go out as a data-URI intent for the
                        // system to resolve; other links open in WebAty with a fixed title, and a
                        // notice without a link opens nothing.
                        if(itemTmp.getPopoverNotice().android_url != null && itemTmp.getPopoverNotice().android_url.startsWith("appscheme")){
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(itemTmp.getPopoverNotice().android_url));
                            ActivityUtils.startActivity(intent);
                        }
                        else if(itemTmp.getPopoverNotice().android_url != null) {
                            WebAty.start(context, "公告详情", itemTmp.getPopoverNotice().android_url);
                        }

                    }
                }
            });

            // The notice image dispatches on the notice type; types other than 2, 3 and 4 do
            // nothing.
            holder.img_popover.setOnClickListener(v -> {
                GoodsDetailListEntity.DataEntity itemTmp = data.get(position);
                String url = itemTmp.getPopoverNotice().android_url;
                switch (itemTmp.getPopoverNotice().type){
                    case 2://appscheme打开页面
                    {
                        if(!StringUtil.isNullOrEmpty(url)){
                            if(url.contains("time=Time"))
                                url = url.replace("time=Time","time="+System.currentTimeMillis());
                            // The part before '?' becomes the path of a URI built from a fixed
                            // format, and each key=value pair after it becomes a string extra, for
                            // example "goods/list?x=1&amp;y=2" gives path goods/list with extras
                            // x="1" and y="2".
                            String[] atrr = url.split("\\?");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("app://portal.example:9999/%s", atrr[0])));
                            if (atrr.length > 1) {
                                String[] atrr_params = atrr[1].split("&amp;|&");
                                for (String atrr_param : atrr_params) {
                                    String[] atrr_single_param = atrr_param.split("=");
                                    // Pairs that do not split into exactly two parts, such as
                                    // "flag" or "a=b=c", are skipped.
                                    if (atrr_single_param.length == 2)
                                        intent.putExtra(atrr_single_param[0], atrr_single_param[1]);
                                }
                            }
                            ActivityUtils.startActivity(intent);
                            // Returning here means an empty URL for type 2 falls through to the
                            // break and opens nothing.
                            return;
                        }
                    }
                    break;
                    case 3://内部webView打开页面
                    {
                        // Type 3 passes the path as "pageNamePath" and the query pairs as extras
                        // to PrivacyPolicyWebActivity, using the same parsing as type 2.
                        Intent intent = new Intent(context, PrivacyPolicyWebActivity.class);
                        String[] atrr = url.split("\\?");
                        if (atrr.length > 0) {
                            intent.putExtra("pageNamePath", atrr[0]);
                            if (atrr.length > 1) {
                                String[] atrr_params = atrr[1].split("&amp;|&");
                                for (String atrr_param : atrr_params) {
                                    String[] atrr_single_param = atrr_param.split("=");
                                    if (atrr_single_param.length == 2)
                                        intent.putExtra(atrr_single_param[0], atrr_single_param[1]);
                                }
                            }
                        }
                        ActivityUtils.startActivity(intent);
                        return;
                    }
                    case 4://H5页面打开页面
                    {
                        if(StringUtil.isNullOrEmpty(url)){
                            // With no URL, the register URL from FunctionEnabledResp is opened
                            // with a time parameter inserted right after every '?' it contains.
                            url = FunctionEnabledResp.getCbdcRegisterUrl().replace("?", "?time=" + System.currentTimeMillis());
                            String name = "数字货币";
                            WebAty.start(ActivityUtils.getActivityByContext(context) , name, url);
                            return;
                        }
                        else {
                            String name ="";
                            String[] strArr = url.split("\\?");
                            if (strArr.length > 1) {
                                String[] temp = strArr[1].split("&amp;|&");
                                for (String text : temp) {
                                    // The first query pair whose text contains "title" supplies
                                    // the page title, taken from the part after the first '=';
                                    // without a query the title stays empty.
                                    if (text.contains("title")) {
                                        String[] titlePair = text.split("=");
                                        String titleName = titlePair.length > 1 ? titlePair[1] : "";
                                        name= titleName;
                                        break;
                                    }
                                }
                            }
                            WebAty.start(ActivityUtils.getActivityByContext(context), name, url);
                            return;
                        }

                    }
                    default:break;
                }
            });
        }

        return convertView;
    }

    /**
     * A null argument leaves the adapter empty; otherwise the elements are copied over after
     * clearing.
     */
    public void setData(List<GoodsDetailListEntity.DataEntity> data) {
        this.data.clear();
        if (data != null)
            this.data.addAll(data);
    }

    /**
     * Because result_right is read inside the click listener, a new value applies to rows already
     * on screen without rebinding.
     */
    public void setResult_right(int result_right) {
        this.result_right = result_right;
    }

    /**
     * Holds the row's views after a single findViewById pass, so rebinding a recycled row skips
     * the lookups.
     */
    public static final class GoodsViewHolder {
        public MarqueeTextView mtvType;
        public TextView txt_numberoftrades;
        public TextView txt_money;
        public TextView txt_company; // 公司名称
        public TextView txt_weight_volume; // 货物信息
        public TextView txt_loading_date; // 装货时间
        public TextView txt_goods_distance; // 距离
        public ImageView img_call;
        public TextView publishTime; //发布时间
        public TextView txt_contacts;
        public ImageView imgcontact;
        public AppCompatTextView mtvAdress;
        public CardView card_goods;
        public LinearLayout ll_data;
        public LinearLayout ll_popover;
        public ImageView img_popover;
    }
}
