/*
 * Builds a grid of checkable car-type chips in a RecyclerView from dictionary entries. It supports
 * a single pick (maxPickSize 1) or a capped multi-pick, and can collapse to three rows with a
 * toggle chip. `all` holds every entry and is the source of truth for checked state. `list` is the
 * subset currently submitted to the adapter and holds the same entity objects. Clicks update
 * `all`, then jointPicks rebuilds pickKeys/pickVals and reports comma-joined keys and values
 * through OnPickBack, so setBack must be called for clicks to be reported.
 */
package com.car.portal.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.car.portal.R;
import com.car.portal.adapter.DiffBindingAdapter;
import com.car.portal.databinding.ItemDeliverCategoryBinding;
import com.car.portal.entity.CarTypeCheckBoxEntity;
import com.car.portal.entity.DataDicEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@SuppressLint("NotifyDataSetChanged")
public class CarTypeViewHelper {
    /**
     * Items per grid row; also fixes the collapsed size at rowMax*3 cells.
     */
    private final int rowMax;
    public final DiffBindingAdapter adapter;
    private List<CarTypeCheckBoxEntity> list;
    /**
     * True while collapsed; it picks the toggle chip's icon and the direction toggleType flips.
     */
    boolean isTextMore = true;
    private int maxPickSize;
    /**
     * Paired by index with pickVals. jointPicks and getPickedName rebuild both from `all`, so
     * anything added here lasts only until the next rebuild.
     */
    final List<String> pickKeys = new ArrayList<>();
    final List<String> pickVals = new ArrayList<>();
    final List<CarTypeCheckBoxEntity> all = new ArrayList<>();
    /**
     * Contents compare only key and val, not isChecked, so the differ never sees check changes;
     * that is why check updates go through notifyDataSetChanged or notifyItemChanged.
     */
    private final DiffUtil.ItemCallback<CarTypeCheckBoxEntity> diffCallBack = new DiffUtil.ItemCallback<CarTypeCheckBoxEntity>() {

        @Override
        public boolean areContentsTheSame(@NonNull CarTypeCheckBoxEntity oldItem, @NonNull CarTypeCheckBoxEntity newItem) {
            return oldItem.key == newItem.key && TextUtils.equals(oldItem.val, newItem.val);
        }

        @Override
        public boolean areItemsTheSame(@NonNull CarTypeCheckBoxEntity oldItem, @NonNull CarTypeCheckBoxEntity newItem) {
            return oldItem.key == newItem.key;
        }
    };
    /**
     * When set in multi-pick mode, each click clears every other check first, so the maxPickSize
     * cap is not applied.
     */
    boolean isDefine;
    /**
     * Adapter position of the single-mode pick, or NONE_PICK. The same position indexes `all`
     * because `list` is always a prefix of `all`, plus an optional toggle chip at the end.
     */
    int oldSinglePickPosition = NONE_PICK;
    private static final int NONE_PICK = -1;
    /**
     * Optional sign then digits, e.g. "12" or "-3". doublePattern needs a dot followed by at least
     * one digit, so "4.5" and ".5" match but "4." does not.
     */
    Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*$");
    Pattern doublePattern = Pattern.compile("^[-\\+]?\\d*[.]\\d+$");

    public CarTypeViewHelper(RecyclerView rv, List<DataDicEntity> defaultList, int maxPickSize, String defaultSelect) {
        this(rv, defaultList, maxPickSize, defaultSelect, false, 4);
    }

    public CarTypeViewHelper(RecyclerView rv, List<DataDicEntity> defaultList, int maxPickSize, String defaultSelect, boolean closeType, int rowMax) {
        // Must run first: it creates `list` and fills `all`, which closeType or the addAll below
        // then read.
        initData(defaultList, defaultSelect);
        this.rowMax = rowMax;
        this.maxPickSize = maxPickSize;
        pickKeys.add(defaultSelect);
        pickVals.add(defaultSelect);
        // 60 spans shared evenly: rowMax 4 gives each item 15 spans (4 per row), and rowMax 7
        // gives 8 spans, filling 56 of 60.
        final GridLayoutManager manager = new GridLayoutManager(rv.getContext(), 60);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 60 / rowMax;
            }
        });
        if (closeType) {
            closeType();
        } else {
            list.addAll(all);
        }
        rv.setLayoutManager(manager);
        adapter = new DiffBindingAdapter<CarTypeCheckBoxEntity, ItemDeliverCategoryBinding>(R.layout.item_deliver_category, diffCallBack, true) {

            @Override
            public void bindItem(DiffBindingAdapter.BaseViewHolder2 holder, int position) {
                CarTypeCheckBoxEntity bean = getItem(position);
                ItemDeliverCategoryBinding binding = (ItemDeliverCategoryBinding) holder.getBinding();
                holder.itemView.setTag(binding);
                binding.setData(bean);
                // Numeric labels get an 8dp left inset and all others none; both branches set the
                // padding so a recycled view never keeps a stale inset.
                if (isInteger(bean.val) || isDouble(bean.val)) {
                    binding.llType.setGravity(Gravity.START);
                    binding.llType.setPadding(SizeUtils.dp2px(8), 0, 0, 0);
                } else {
                    binding.llType.setGravity(Gravity.START);
                    binding.llType.setPadding(0, 0, 0, 0);
                }
                // The toggle chip (key 999) has no check state; its click swaps between the
                // collapsed and expanded lists.
                if (bean.isToggle) {
                    binding.txtType.setBackground(null);
                    binding.txtType.setText(bean.val);
                    binding.txtType.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    binding.txtType.setCompoundDrawablesWithIntrinsicBounds(0, 0, isTextMore ? R.mipmap.icon_type_more : R.mipmap.icon_type_back, 0);
                    binding.txtType.setOnClickListener(v -> {
                        // Click.isFastClick uses one static timestamp, so any other click within
                        // 500ms also blocks this one.
                        if (Click.isFastClick()) return;
                        toggleType();
                    });
                } else {
                    binding.txtType.setText(bean.val);
                    binding.txtType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.txtType.setBackground(binding.getRoot().getContext().getDrawable(R.drawable.item_deliver_category_bg));
                    binding.txtType.setTextColor(ContextCompat.getColorStateList(binding.getRoot().getContext(), R.color.color_white_black));
                    binding.txtType.setChecked(bean.isChecked);

                    // Recorded during bind so that a pick preselected from defaultSelect is known
                    // to setCheckStatus before the first click.
                    if (maxPickSize == 1) {
                        if (bean.isChecked) oldSinglePickPosition = position;
                    }
                    binding.txtType.setOnClickListener(v -> {
                        if (maxPickSize == 1) {
                            //单选
                            setCheckStatus(position, binding.txtType.isChecked());
                            // When the chip was unchecked, both reported strings are empty.
                            if (back != null)
                                back.onPickBack(binding.txtType.isChecked() ? String.valueOf(bean.key) : "",
                                        binding.txtType.isChecked() ? bean.val : "");
                        } else {
                            //多选
                            if (isDefine) {
                                clearAllPick(false);
                            } else {
                                //选中的数量
                                if (binding.txtType.isChecked() && getPickSize() >= maxPickSize) {
                                    //点击选中,超过最大值,不让选中
                                    binding.txtType.setChecked(false);
                                    // The view has already toggled itself checked, and getPickSize
                                    // still counts `all` without this item. With maxPickSize 3 and
                                    // three picks, a fourth is unchecked here and rejected.
                                    // Posting to the main looper runs the toast on the main
                                    // thread.
                                    new Handler(Looper.getMainLooper()).post(() -> ToastUtil.show("最多可选" + maxPickSize + "个"));
                                    return;
                                }
                            }
                            // `all` is what getPickSize and jointPicks read, so it must hold the
                            // new state before the report below.
                            bean.isChecked = binding.txtType.isChecked();
                            all.get(position).isChecked = bean.isChecked;
                            if (back != null) {
                                // jointPicks only runs when a callback is set; it also normalises
                                // key-0 picks and redraws the grid.
                                jointPicks();
                                back.onPickBack(TextUtils.join(",", pickKeys), TextUtils.join(",", pickVals));
                            }
                        }
                    });
                }
            }
        };
        rv.setAdapter(adapter);
        // `list` is either the collapsed or the full list, depending on closeType.
        adapter.submitList(list);
    }

    /**
     * Counts checks across `all`, so entries hidden by the collapse still count toward the cap.
     */
    final int getPickSize() {
        int countSize = 0;
        for (CarTypeCheckBoxEntity entity : all) {
            if (entity.isChecked) countSize++;
        }
        return countSize;
    }

    /**
     * Matches each entry's name against the comma-separated defaultSelect. For "A,B", the entries
     * named A and B are checked and their keys and values are appended to pickKeys/pickVals. A
     * null or empty selection checks nothing.
     */
    private void initData(List<DataDicEntity> defaultList, String defaultSelect) {
        list = new ArrayList<>();
        String[] ds = new String[0];
        if (defaultSelect != null) {
            if (defaultSelect.contains(","))
                ds = defaultSelect.split(",");
            else if (!TextUtils.isEmpty(defaultSelect))
                ds = new String[]{defaultSelect};
        }
        if (defaultList != null) {
            for (DataDicEntity carTypeEntity : defaultList) {
                CarTypeCheckBoxEntity entity = CarTypeCheckBoxEntity.convert(carTypeEntity);
                for (String d : ds) {
                    if (TextUtils.equals(carTypeEntity.getName(), d)) {
                        entity.isChecked = true;
                        pickKeys.add(String.valueOf(entity.key));
                        pickVals.add(entity.val);
                    }
                }
                all.add(entity);
            }
        }
    }

    final boolean isDouble(String str) {
        if (null == str || str.isEmpty()) {
            return false;
        }
        return doublePattern.matcher(str).matches();
    }

    final boolean isInteger(String str) {
        if (null == str || str.isEmpty()) {
            return false;
        }
        return intPattern.matcher(str).matches();
    }

    /**
     * Rebuilds pickKeys/pickVals from `all`. With more than one pick, entries with key 0 are
     * dropped, so picks with keys 0,3,5 become 3,5; a lone key-0 pick is kept. Indices are removed
     * from last to first so the earlier ones stay valid.
     */
    final void jointPicks() {
        pickVals.clear();
        pickKeys.clear();
        for (CarTypeCheckBoxEntity entity : all) {
            if (entity.isChecked) {
                pickKeys.add(String.valueOf(entity.key));
                pickVals.add(entity.val);
            }
        }
        if (pickKeys.size() > 1) {
            List<Integer> index = new ArrayList<>();
            for (int i = 0; i < pickKeys.size(); i++) {
                if (pickKeys.get(i).equals("0")) {
                    index.add(i);
                }
            }
            for (int j = index.size() - 1; j >= 0; j--) {
                pickKeys.remove((int) index.get(j));
                pickVals.remove((int) index.get(j));
            }
            // Clears every check, then rechecks only the surviving keys; this is what unchecks the
            // key-0 entry.
            clearAllPick(false);
            for (String ss : pickKeys) {
                for (CarTypeCheckBoxEntity entity : all) {
                    if (entity.key == Integer.parseInt(ss)) {
                        entity.isChecked = true;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    OnPickBack back;

    /**
     * Shows rowMax*3-1 entries plus the "more" toggle, which fills exactly three rows. For
     * example, rowMax 4 with 20 entries shows 11 entries and the toggle. If everything fits in
     * three rows, all entries are shown with no toggle.
     */
    private void closeType() {
        list = new ArrayList<>();
        if (rowMax * 3 >= all.size()) {
            list.addAll(all);
            return;
        }
        list.addAll(all.subList(0, rowMax * 3 - 1));
        CarTypeCheckBoxEntity carTypeEntity = new CarTypeCheckBoxEntity();
        carTypeEntity.isToggle = true;
        carTypeEntity.val = "更多";
        carTypeEntity.key = 999;
        list.add(carTypeEntity);
    }

    /**
     * Shows every entry, then a collapse toggle with the same key 999, so the differ sees the same
     * item and only rebinds its text.
     */
    private void openType() {
        list = new ArrayList<>();
        list.addAll(all);
        CarTypeCheckBoxEntity carTypeEntity = new CarTypeCheckBoxEntity();
        carTypeEntity.isToggle = true;
        carTypeEntity.val = "收起";
        carTypeEntity.key = 999;
        list.add(carTypeEntity);
    }

    /**
     * Each call builds a new list instance, so the adapter's differ sees a change.
     */
    final void toggleType() {
        boolean currentState = isTextMore;
        if (currentState) {
            openType();
            isTextMore = false;
        } else {
            closeType();
            isTextMore = true;
        }
        if (adapter != null)
            adapter.submitList(list);
    }

    /**
     * Sets every entry to the argument: false clears all checks and true checks all.
     * pickKeys/pickVals are not updated.
     */
    public void clearAllPick(boolean clearSingle) {
        for (CarTypeCheckBoxEntity entity : all) {
            entity.isChecked = clearSingle;
        }
        adapter.notifyDataSetChanged();
    }

    public int getMaxPickSize() {
        return maxPickSize;
    }

    /**
     * Returns the live pickVals field, so the caller's list changes at the next rebuild.
     */
    public List<String> getPickedName() {
        pickKeys.clear();
        pickVals.clear();
        for (CarTypeCheckBoxEntity carTypeEntity : all) {
            if (carTypeEntity.isChecked) {
                pickKeys.add(String.valueOf(carTypeEntity.key));
                pickVals.add(carTypeEntity.val);
            }
        }
        return pickVals;
    }


    /**
     * Returns names from the comma-separated default_select that are absent from pickVals as last
     * rebuilt; "A,B" with pickVals [A] gives [B]. Call getPickedName first so the current picks
     * are used.
     */
    public List<String> getUnPickedDefault(String default_select) {
        List<String> list = new ArrayList<>();
        String[] ds = new String[0];
        if (default_select != null) {
            if (default_select.contains(","))
                ds = default_select.split(",");
            else if (!TextUtils.isEmpty(default_select))
                ds = new String[]{default_select};
        }
        for (String s : ds) {
            if (!pickVals.contains(s))
                list.add(s);
        }
        return list;
    }

    public boolean isDefine() {
        return isDefine;
    }

    /**
     * Also clears `list`, which can hold the toggle chip that is not in `all`.
     */
    public void resetPick() {
        for (CarTypeCheckBoxEntity entity : all) {
            entity.isChecked = false;
        }
        for (CarTypeCheckBoxEntity entity : list) {
            entity.isChecked = false;
        }
        oldSinglePickPosition = NONE_PICK;
        adapter.notifyDataSetChanged();
    }

    public void setBack(OnPickBack back) {
        this.back = back;
    }

    /**
     * Single-pick bookkeeping. A second tap on the current pick, if the chip is now unchecked,
     * unchecks it in `all` and resets the tracked position. Otherwise the previous pick is unchecked in `all`
     * and, if still shown, in `list`, and its row is redrawn; then the new position becomes the
     * pick.
     */
    public void setCheckStatus(int currentPosition, boolean isChecked) {
        if (oldSinglePickPosition == currentPosition) {
            //再次点击同一个,取消选中
            if (!isChecked) {
                oldSinglePickPosition = NONE_PICK;
                all.get(currentPosition).isChecked = false;
            }
            return;
        }
        if (oldSinglePickPosition != NONE_PICK) {
            all.get(oldSinglePickPosition).isChecked = false;
            if (list.size() > oldSinglePickPosition)
                list.get(oldSinglePickPosition).isChecked = false;
            adapter.notifyItemChanged(oldSinglePickPosition);
        }
        all.get(currentPosition).isChecked = true;
        oldSinglePickPosition = currentPosition;
    }

    public void setDefine(boolean define) {
        isDefine = define;
    }

    public void setMaxPickSize(int maxPickSize) {
        this.maxPickSize = maxPickSize;
    }

    /**
     * Replaces the entries and shows the full list without a collapse toggle. Matches from
     * defaultSelect are appended to pickKeys/pickVals, as in initData.
     */
    public void submitList(List<DataDicEntity> defaultList, String defaultSelect) {
        list = new ArrayList<>();
        all.clear();
        String[] ds = new String[0];
        if (defaultSelect != null) {
            if (defaultSelect.contains(","))
                ds = defaultSelect.split(",");
            else if (!TextUtils.isEmpty(defaultSelect))
                ds = new String[]{defaultSelect};
        }
        if (defaultList != null) {
            for (DataDicEntity carTypeEntity : defaultList) {
                CarTypeCheckBoxEntity entity = CarTypeCheckBoxEntity.convert(carTypeEntity);
                list.add(entity);
                for (String d : ds) {
                    if (TextUtils.equals(carTypeEntity.getName(), d)) {
                        entity.isChecked = true;
                        pickKeys.add(String.valueOf(entity.key));
                        pickVals.add(entity.val);
                    }
                }
                all.add(entity);
            }
        }
        // The differ ignores isChecked, so the rows are redrawn once the new list is in.
        adapter.submitList(list, adapter::notifyDataSetChanged);
    }

    /**
     * ids and cars are the comma-joined keys and values of the picks, or both empty when a single
     * pick is cleared.
     */
    public interface OnPickBack {
        void onPickBack(String ids, String cars);
    }
}
