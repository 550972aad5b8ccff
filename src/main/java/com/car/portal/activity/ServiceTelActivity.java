/*
 * Shows the platform's customer-service contacts in a list and dials a contact's number when its
 * image or text is tapped. onCreate inflates the view binding, sets up the toolbar with an up
 * button and attaches a ContactListAdapter to the list, then requests all service entries. The
 * success callback parses the JSON reply as a BaseEntity wrapping a PageVo and, when its result is
 * 1, hands the records to that same adapter and refreshes it. The binding is shared by these steps
 * and cleared in onDestroy.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ContactListAdapter;
import com.car.portal.databinding.ActivityServiceTelBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.ContactDescriptionSimpleVo;
import com.car.portal.entity.PageVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.util.BaseUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class ServiceTelActivity extends RetriveBaseactivity implements
    ContactListAdapter.ContactClickListener {

  /**
   * Held weakly; initAdapter builds a new adapter whenever the reference or its target is empty,
   * and the network callback reaches the adapter again through get().
   */
  private WeakReference<ContactListAdapter> searchDriverAdapter = null;
  private ActivityServiceTelBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityServiceTelBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initToolsBar();
    initAdapter();
    findAllServiceData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  private void initToolsBar() {
    Toolbar toolbar = binding.includedView.toolbar;
    toolbar.setTitle("平台客服");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void initAdapter() {
    ContactListAdapter adapter = searchDriverAdapter == null ? null : searchDriverAdapter.get();
    if (adapter == null) {
      adapter = new ContactListAdapter(this);
      searchDriverAdapter = new WeakReference<>(adapter);
    }
    // Registers this activity so both tap callbacks, image and text, end in dailing.
    adapter.setClickListener(this);
    binding.listService.setAdapter(adapter);
  }

  @Override
  public void imgOnClick(String value, String tel) {

    dailing(value, tel);
  }

  @Override
  public void txtOnClick(String descri, String tel) {
    dailing(descri, tel);
  }

  /**
   * Only tel is passed on, with the application context; the description argument is not read
   * here.
   */
  private void dailing(String descri, String tel) {
    BaseUtil.diallPhone(getApplicationContext(), tel);
  }

  private void findAllServiceData() {
    GoodsService.getGoodsService().findAllServiceData(new HttpCallBack() {
      @Override
      public void onError(Object... objects) {
        super.onError(objects);
      }

      @Override
      public void onFail(int n, String msg, boolean loginFailure_) {
        super.onFail(n, msg, loginFailure_);
      }

      @Override
      public void onSuccess(Object... objects) {
        // The first callback argument carries the raw response body, turned into a string before
        // parsing.
        String jo = (objects[0].toString());
        // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds
        // ContactDescriptionSimpleVo records instead of untyped maps.
        Type listType = new TypeToken<BaseEntity<PageVo<ContactDescriptionSimpleVo>>>() {
        }.getType();
        BaseEntity<PageVo<ContactDescriptionSimpleVo>> list2 = GsonUtils.fromJson(jo, listType);

        // Only a result of 1 updates the list; any other value leaves the current rows unchanged.
        if (list2.getResult() == 1) {

          searchDriverAdapter.get().setData(list2.getData().getRecords());
          searchDriverAdapter.get().notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Result code 5 goes back to the caller when the screen is left through the toolbar up
      // button.
      setResult(5);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
