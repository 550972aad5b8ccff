/*
 * Fetches, deletes and resends a user's saved goods entries through one GoodsService, and reports
 * each outcome to a ResultCallback as a result object or an error message string. The nested
 * CommonlyAdapter shows the fetched DataEntity list in a RecyclerView and has two modes. Check
 * mode forwards taps to a listener; edit mode shows check boxes and records selection on the
 * entities themselves. After a delete, removeItem or removeItemList updates the adapter by editing
 * the same list instance it was built with.
 */
package com.car.portal.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.util.StringUtil;
import com.car.portal.view.ResultCallback;

import contract.GoodsNormalModel;

import java.util.List;

public class CommonlyusedModelNew implements GoodsNormalModel {
	/**
	 * One service instance serves every request this model makes.
	 */
	GoodsService goodsService = new GoodsService();
	@Override
	public void getGoodsNormal(Context context, final ResultCallback callback) {
		// Null city arguments ask for the list without a city or area filter.
		getGoodsNormal(context,null,null,callback);
	}

	@Override
	public void getGoodsNormal(Context context,String cityIntro, String cityAreaIntro,final ResultCallback callback) {
		goodsService.getGoodsNormalList(cityIntro, cityAreaIntro,new HttpCallBack(context) {
			@Override
			public void onError(Object... t) {
				super.onError(t);
				callback.onError("获取数据失败");
			}

			@Override
			public void onFail(int code, String msg, boolean isNetError) {
				// Only the base handling runs here; this path does not call the caller's callback.
				super.onFail(code, msg, isNetError);
			}

			@Override
			public void onSuccess(Object... t) {
				if (t != null) {
					// The first callback argument is taken to be the entity list; no callback is
					// made when t is null.
					List<GoodsDetailListEntity.DataEntity> list = (List<GoodsDetailListEntity.DataEntity>) t[0];
					callback.onSucceed(list);
				}
			}
		});
	}

	/**
	 * The context is not kept; each request builds its HttpCallBack from the context passed to
	 * that call.
	 */
	public CommonlyusedModelNew(Context context) {
	}

	@Override
	public void deleteGoodsNormal(Context context,int goodsId, final ResultCallback callback) {
		goodsService.delGoodsNormal(goodsId,new HttpCallBack(context) {
			@Override
			public void onError(Object... t) {
				super.onError(t);
				callback.onError("删除失败");
			}

			@Override
			public void onSuccess(Object... t) {
				// Success is reported with a fixed message and without reading the response.
				callback.onSucceed("删除成功");
			}
		});
	}

	@Override
	public void deleteGoodsNormalAll(Context context, String ids, final ResultCallback callback) {
		goodsService.delGoodsNormalList(ids, new HttpCallBack(context) {
			@Override
			public void onError(Object... t) {
				super.onError(t);
				callback.onError("删除失败");
			}

			@Override
			public void onSuccess(Object... t) {
				BaseEntity entity = (BaseEntity) t[0];
				// Only a result of 1 counts as success; any other value passes the server's
				// message to onError.
				if (entity.getResult() == 1) {
					callback.onSucceed(entity.getMessage());
				}else{
					callback.onError(entity.getMessage());
				}
			}
		});
	}

	@Override
	public void onKeySendGoods(Context context,int goods_normal_id,String star_time, final ResultCallback callback) {
		goodsService.onKeySend(goods_normal_id,star_time,new HttpCallBack(context) {
			@Override
			public void onError(Object... t) {
				super.onError(t);
				callback.onError("网络连接失败");
			}

			@Override
			public void onSuccess(Object... t) {
				BaseEntity entity = (BaseEntity) t[0];
				// A null entity produces no callback at all.
				if(entity != null){
					callback.onSucceed(entity);
				}
			}
		});
	}


	public static class CommonlyAdapter extends RecyclerView.Adapter<CommonlyAdapter.Viewholder> {

		private OnItemOnClickListener mOnItemOnClickListener;
		private final List<GoodsDetailListEntity.DataEntity> list;
		private Context context;
		/**
		 * Starts in check mode (0); a long press on any card switches it between 0 and 1.
		 */
		int mEditMode = 0;
		private static final int MYLIVE_MODE_CHECK = 0;// 点击模式
		private static final int MYLIVE_MODE_EDIT = 1;
		public static class Viewholder extends RecyclerView.ViewHolder {

			TextView txt_starting_point;
			TextView txt_target_point;
			TextView txt_remark;
			LinearLayout linearLayout;
			TextView text_del;
			TextView text_send;
			CardView cardview;
			ImageView check_box;
			public Viewholder(View v) {
				super(v);
				// The root of the item layout is cast to LinearLayout, so the layout must have one
				// at its root or inflation fails with a ClassCastException.
				linearLayout = (LinearLayout) v;
				txt_starting_point = (TextView) v.findViewById(R.id.txt_starting_point);
				check_box = (ImageView) v.findViewById(R.id.check_box);
				txt_remark = (TextView) v.findViewById(R.id.txt_remark);
				txt_target_point = (TextView) v.findViewById(R.id.txt_target_point);
				text_del = (TextView) v.findViewById(R.id.text_del);
				cardview = (CardView) v.findViewById(R.id.cardview);
				text_send = (TextView) v.findViewById(R.id.text_send);
			}
		}

		public CommonlyAdapter(List<GoodsDetailListEntity.DataEntity> list,Context context) {
			this.list = list;
			this.context = context;
		}

		@Override
		public CommonlyAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
			final Context context;
			// A null context falls back to the parent's context and is cached, so later inflations
			// reuse it.
			if(this.context == null){
				this.context = parent.getContext();
			}
			context = this.context;
			View itemview = LayoutInflater.from(context).inflate(R.layout.item_commonlygood_new, parent, false);
			return new CommonlyAdapter.Viewholder(itemview);
		}

		@Override
		public void onBindViewHolder(final CommonlyAdapter.Viewholder holder, final int position) {
			final GoodsDetailListEntity.DataEntity dataEntity = list.get(position);
			StringBuilder builder = new StringBuilder();
			// Each label is added only when its field is non-empty. Commas become hyphens, so a
			// car length of "4.2,6.8" shows as "【车长】 4.2-6.8米".
			if(!StringUtil.isNullOrEmpty(dataEntity.getCarLongValue())){
				builder.append("【车长】 ");
				builder.append(dataEntity.getCarLongValue().replace(",","-"));
				builder.append("米 ");
			}
			if(!StringUtil.isNullOrEmpty(dataEntity.getBodyTypeName())){
				builder.append("【车型】 ");
				builder.append(dataEntity.getBodyTypeName().replace(",","-"));
				builder.append(" ");
			}
			if(!StringUtil.isNullOrEmpty(dataEntity.getGoodsTypeName())){
				builder.append("【类型】 ");
				builder.append(dataEntity.getGoodsTypeName());
				builder.append(" ");
			}
			if(!StringUtil.isNullOrEmpty(dataEntity.getMemoOut())){
				builder.append("【备注】");
				builder.append(dataEntity.getMemoOut());
				builder.append(" ");
			}
			holder.txt_remark.setText(builder.toString());
			// The start shows only the intro at index 0; a missing or empty start list clears the
			// text so a recycled row shows no stale value.
			if(dataEntity.getRoutes() != null && dataEntity.getRoutes().getStart() != null && !dataEntity.getRoutes().getStart().isEmpty()){
				holder.txt_starting_point.setText(dataEntity.getStartIntro(0));
			}else{
				holder.txt_starting_point.setText("");
			}
			if(dataEntity.getRoutes() != null && dataEntity.getRoutes().getEnd() != null && !dataEntity.getRoutes().getEnd().isEmpty()){
				// With more than one end, index 1 is shown. For example, three ends show
				// getEndIntro(1); a single end shows getEndIntro(0).
				if(dataEntity.getRoutes().getEnd().size() > 1){
					holder.txt_target_point.setText(dataEntity.getEndIntro(1));
				}else{
					holder.txt_target_point.setText(dataEntity.getEndIntro(0));
				}
			}else{
				holder.txt_target_point.setText("");
			}
			if(mEditMode == MYLIVE_MODE_EDIT){
				holder.check_box.setVisibility(View.VISIBLE);
			}else{
				holder.check_box.setVisibility(View.GONE);
			}
			// The icon follows the entity's own flag, so selection survives scrolling and
			// rebinding.
			if(dataEntity.isSelect()){
				holder.check_box.setImageResource(R.mipmap.check_box_outline);
			} else {
				holder.check_box.setImageResource(R.mipmap.check_box_outline_blank);
			}
			holder.cardview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// setOnItemClickListener must have been called before any tap, because each
					// click goes straight to the listener.
					if(mEditMode == MYLIVE_MODE_EDIT){
						dataEntity.setSelect(!dataEntity.isSelect());
						if(dataEntity.isSelect()){
							holder.check_box.setImageResource(R.mipmap.check_box_outline);
						} else {
							holder.check_box.setImageResource(R.mipmap.check_box_outline_blank);
						}
						// The position is read at click time, so it reflects items removed since
						// this row was bound.
						mOnItemOnClickListener.itemSelectClick(holder.getAdapterPosition(),dataEntity.isSelect());
					}else{
						mOnItemOnClickListener.onItemOnClick(view,dataEntity);
					}
				}
			});

			holder.cardview.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					// Toggles between the modes. setEditMode then refreshes every row, so all
					// check boxes appear or hide together before the listener learns the new mode.
					mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
					setEditMode(mEditMode);
					mOnItemOnClickListener.onLongClick(mEditMode);
					return true;
				}
			});
			holder.text_del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is read at click time, so it reflects items removed since this
					// row was bound.
					int pos = holder.getAdapterPosition();
					mOnItemOnClickListener.onDelItemClick(view,dataEntity.getGoods_normal_id(),pos);
				}
			});
			holder.text_send.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mOnItemOnClickListener.onSendItemClick(view,dataEntity.getGoods_normal_id());
				}
			});
			holder.check_box.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// This handler does not check the mode; the box is only visible, and so only
					// clickable, in edit mode.
					dataEntity.setSelect(!dataEntity.isSelect());
					if(dataEntity.isSelect()){
						holder.check_box.setImageResource(R.mipmap.check_box_outline);
					} else {
						holder.check_box.setImageResource(R.mipmap.check_box_outline_blank);
					}
					mOnItemOnClickListener.itemSelectClick(holder.getAdapterPosition(),dataEntity.isSelect());
				}
			});
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		/**
		 * 删除单个item
		 */
		public void removeItem(int pos) {
			// pos must be a valid index into the shared list.
			list.remove(pos);
			notifyItemRemoved(pos);
		}

		public void removeItemList(String ids) {
			// Null or empty ids change nothing. Every id must parse as an int, or Integer.parseInt
			// throws.
			if(!StringUtil.isNullOrEmpty(ids)){
				if(!ids.contains(",")){ // 删除单个数据
					// Without a comma, only the first entry with that id is removed.
					for (int i = 0; i < list.size(); i++) {
						GoodsDetailListEntity.DataEntity dataEntity = list.get(i);
						if(dataEntity.getGoods_normal_id() == Integer.parseInt(ids)){
							list.remove(i);
							notifyItemRemoved(i);
							break;
						}
					}
				}else{ // 删除多个数据
					String[] split = ids.split(",");
					// Each entry is compared against every id. For a list with ids [5,7,9] and ids
					// "5,7": 5 is removed at i=0, the step back rechecks index 0 and removes 7,
					// and only 9 remains.
					for (int i = 0; i < list.size(); i++) {
						GoodsDetailListEntity.DataEntity dataEntity = list.get(i);
						for (int i1 = 0; i1 < split.length; i1++) {// 移除后下标回退一位，避免跳过下一条数据
							String id = split[i1];
							if(dataEntity.getGoods_normal_id() == Integer.parseInt(id)){
								list.remove(i);
								notifyItemRemoved(i);
								i--;
								break;
							}
						}
					}
				}
				// 由于删除之后数据集合会缩减，所以需要全部刷新一下数据
				notifyDataSetChanged();
			}
		}

		/**
		 * set 编辑模式
		 *
		 * @param mode
		 */
		public void setEditMode(int mode) {
			mEditMode = mode;
			notifyDataSetChanged();
		}
		public void setOnItemClickListener(OnItemOnClickListener listener) {
			this.mOnItemOnClickListener = listener;
		}
		public interface OnItemOnClickListener {
			void onDelItemClick(View view, int goods_normal_id, int position);
			void onSendItemClick(View view, int goods_normal_id);
			void onItemOnClick(View view, GoodsDetailListEntity.DataEntity dataEntity);
			void onLongClick(int mEditMode);
			void itemSelectClick(int position, boolean select);
		}

	}
}
