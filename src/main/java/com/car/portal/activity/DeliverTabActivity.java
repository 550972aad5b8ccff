/*
 * Hosts a tabbed pager whose pages are either three fragments or, when the "isPlace" extra is
 * true, a single deliver fragment built from the "goods" extra. Hosted fragments reach back
 * through public hooks: isFinish flags unsaved changes that the back key checks, setDataex and
 * getDataex share a CommonlyusedBean, setFragment registers a callback that forSkip hands the
 * pager to, and registered touch listeners see every touch before normal dispatch. The title and
 * fragment lists are filled in parallel, so index i gives both the title and the fragment for page
 * i.
 */
package com.car.portal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityDelivertabBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.CommonlyusedBean;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.fragment.CommonlyusedFragmentNew;
import com.car.portal.fragment.DeliverFragmentNew2;
import com.car.portal.fragment.GoodsHistoryFragment;
import com.car.portal.view.ChildViewPager;

import java.util.ArrayList;
import java.util.List;

public class DeliverTabActivity extends RetriveBaseactivity {

    private ActivityDelivertabBinding binding;
    /**
     * Must stay the same length and order as fragmentsList, because getPageTitle indexes this list
     * with the pager position.
     */
    private final List<String> tabList = new ArrayList<>(3);
    private final List<Fragment> fragmentsList = new ArrayList<>(3);
    public GotoFragment gotoFragment;
    private GoodsDetailListEntity.DataEntity goods;

    /**
     * Set through isFinish; while true, the back key asks for confirmation instead of finishing at
     * once.
     */
    private boolean isChange = false;
    private boolean isPlace = false;
    public CommonlyusedBean commons;
    /**
     * Listeners are called in registration order on every touch until they are unregistered.
     */
    private final ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDelivertabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The value is passed to newInstance in both branches, even when the extra is absent.
        goods = (GoodsDetailListEntity.DataEntity) getIntent().getSerializableExtra("goods");
        isPlace = getIntent().getBooleanExtra("isPlace", false);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void isFinish(boolean yes) {
        this.isChange = yes;
    }

    private void initView() {
        // The default mode builds three pages; the "isPlace" mode builds one page with one title.
        if (!isPlace) {
            tabList.add("货源发布");
            tabList.add("常发货源");
            tabList.add("发货历史");
            fragmentsList.add(DeliverFragmentNew2.newInstance(goods));
            fragmentsList.add(new CommonlyusedFragmentNew());
            fragmentsList.add(new GoodsHistoryFragment());
        } else {
            tabList.add("货源代发");
            DeliverFragmentNew2 dfn = DeliverFragmentNew2.newInstance(goods);
            fragmentsList.add(dfn);
        }
        // Hidden at first because the pager starts on page 0; the page listener shows it on any
        // later page.
        binding.btnClose.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentsList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return fragmentsList.get(arg0);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String title = tabList.get(position);
                // The leading space sits outside both spans, which start at index 1; a
                // four-character title gives a builder of length 5, and the colour and 1.3x size
                // spans cover indexes 1 to 5.
                SpannableStringBuilder builder = new SpannableStringBuilder(" " + title);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.BLACK);
                builder.setSpan(redSpan, 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                RelativeSizeSpan span2 = new RelativeSizeSpan(1.3f);
                builder.setSpan(span2, 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return builder;
            }
        };
        // A limit equal to the page count keeps every page attached, so switching tabs does not
        // recreate the fragments.
        binding.tabViewpage.setOffscreenPageLimit(fragmentsList.size());
        binding.tabViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only position 0 hides the close button; position 1 and every later position show
                // it.
                if (position == 1) {
                    binding.btnClose.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    binding.btnClose.setVisibility(View.GONE);
                } else {
                    binding.btnClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabViewpage.setAdapter(adapter);
        // Comes after setAdapter so the tab layout can read the page count and the styled titles
        // from the adapter.
        binding.tabDeliver.setupWithViewPager(binding.tabViewpage);
    }

    public CommonlyusedBean getDataex() {
        return commons;
    }

    public void setDataex(CommonlyusedBean str) {
        this.commons = str;
    }


    public interface GotoFragment {
        void switchFragment(ChildViewPager viewPager);
    }

    /**
     * Does nothing until a fragment has registered a callback through setFragment.
     */
    public void forSkip() {
        if (gotoFragment != null) {
            gotoFragment.switchFragment(binding.tabViewpage);
        }
    }

    public void setFragment(GotoFragment gotoFragment) {
        this.gotoFragment = gotoFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super here, so the activity closes only through the finish
        // calls below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With unsaved changes, ask for confirmation before leaving
            if (isChange) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                // OK dismisses the dialog and finishes the activity; cancel only dismisses it and
                // leaves the user on the page.
                dialog.updateAndShow(getString(R.string.txt_ui_1), getString(R.string.txt_msg_9), getString(R.string.txt_ui_ok), getString(R.string.txt_ui_cancel), view -> {
                    dialog.dismiss();
                    finish();
                }, view -> dialog.dismiss());
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Return values are ignored and every event still goes to super, so listeners can observe
        // touches but cannot consume them.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

}
