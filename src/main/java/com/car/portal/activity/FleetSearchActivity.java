/*
 * Searches fleets by company name as the user types and lets the user apply to join a found fleet
 * with a required note. Each text change calls searchData, which sends the name to
 * motorcadeSearch. A single MotorcadeEntity result replaces the contents of motorcadeEntityList,
 * which is then given to the adapter as a one-row list. Tapping a row's apply button opens a
 * dialog built inline in initView, and confirming a non-empty note sends motorcadeApply with the
 * id of the fleet in that row. Clearing the search text empties the list and refreshes the
 * adapter.
 */
package com.car.portal.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FleetSearchAdapter;
import com.car.portal.databinding.ActivityFleetSearchBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MotorcadeEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FleetSearchActivity extends RetriveBaseactivity {
  private ActivityFleetSearchBinding binding;
  private FleetSearchAdapter fleetSearchAdapter;
  /**
   * Holds at most one fleet, because each successful search clears it and adds the single result.
   */
  private List<MotorcadeEntity> motorcadeEntityList;

  /**
   *          初始化操作条
   */
  private  void initeTooler(){
    Toolbar toolbar =binding.includedView.toolbar;
    toolbar.setTitle("查询车队");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);//返回上一页
    }
  }

  private void  initView(){
    //recycleview and adapter
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    binding.recyApplyList.setLayoutManager(gridLayoutManager);
    fleetSearchAdapter = new FleetSearchAdapter();
    fleetSearchAdapter.addChildClickViewIds(R.id.btn_apply);
    binding.recyApplyList.setAdapter(fleetSearchAdapter);//recycleview
    binding.searchView.requestFocus();//search
    fleetSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A new EditText is made for each tap and captured by the positive-button callback that
        // reads it.
        EditText editText = new EditText(FleetSearchActivity.this);
        editText.setMaxLines(1);
        new androidx.appcompat.app.AlertDialog.Builder(FleetSearchActivity.this).setTitle("请输入申请备注").setView(editText).
          setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if(!StringUtil.isNullOrEmpty(editText.getText().toString().trim())) {
                  // The position indexes motorcadeEntityList, the list last passed to the adapter
                  // through setList. The note is checked trimmed but sent untrimmed.
                  UserService.getUserService().motorcadeApply(motorcadeEntityList.get(position).getId(), editText.getText().toString(), new HttpCallBack() {
                    @Override
                    public void onError(Object... args) {
                      super.onError(args);
                      // The first error argument is treated as a Throwable, and its message is
                      // shown only when it is non-null.
                      Throwable ex = (Throwable) args[0];
                      if(ex != null) {
                        String message = Objects.toString(ex.getMessage(), ex.toString());
                        Objects.requireNonNull(message);
                        ToastUtil.show(message);
                      }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg, boolean bShow) {
                      super.onFail(errCode, errMsg, bShow);
                    }
                    @Override
                    public void onSuccess(Object... args) {
                      BaseEntity baseEntity = (BaseEntity) args[0];
                      ToastUtil.show(baseEntity.getMessage());
                    }
                  });
              }else{
                ToastUtil.show("申请备注必填！");
              }
            }
          }).setNegativeButton("取消",null).show();
      }
    });
    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override//Enter搜索
      public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default SearchView handling; searches are driven by
        // text changes.
        return false;
      }

      @Override//输入时立即搜索
      public boolean onQueryTextChange(String newText) {
        // Any non-empty text triggers a request, so typing "abc" sends three searches, for "a",
        // "ab" and "abc".
        if(!StringUtil.isNullOrEmpty(newText)){
          searchData(newText);
        }else{
          if(motorcadeEntityList!= null&&motorcadeEntityList.size()>0){
              motorcadeEntityList.clear();
          }
          // notifyDataSetChanged redraws from whatever list the adapter holds, so the cleared rows
          // disappear only if that is the same instance that was just cleared.
          fleetSearchAdapter.notifyDataSetChanged();
        }
        return false;
      }
    });
  }

  private void searchData( String companyName ){
    // The emptiness check is repeated here so that a direct call with an empty name sends nothing.
    if(!StringUtil.isNullOrEmpty(companyName)){
      UserService.getUserService().motorcadeSearch(companyName, new HttpCallBack(getApplicationContext()) {
        @Override
        public void onError(Object... args) {
          //如果网络调用错误 则显示错误原因
          Throwable ex = (Throwable) args[0];
          if(ex != null)
            ToastUtil.show(ex.getMessage());
        }
        @Override
        public void onFail(int errCode, String errMsg, boolean bShow) {
          super.onFail(errCode, errMsg, bShow);
          // A failure, such as no fleet found, is taken as an empty result: for the name still in
          // the box it clears the fleet shown for an earlier name.
          onSuccess((Object) null);
        }
        @Override
        public void onSuccess(Object... args) {
          //如果存在搜索结果 则显示搜索到的车队信息
          if(binding == null || !companyName.equals(binding.searchView.getQuery().toString()))
            return;
          MotorcadeEntity motorcade= (MotorcadeEntity) args[0];
          // A null result clears the previously shown fleet.
          if(motorcade != null) {
            if(motorcadeEntityList == null)
              motorcadeEntityList = new ArrayList<>();
            else
              motorcadeEntityList.clear();
            motorcadeEntityList.add(motorcade);
            fleetSearchAdapter.setList(motorcadeEntityList);
          } else if(motorcadeEntityList != null) {
            motorcadeEntityList.clear();
            fleetSearchAdapter.setList(motorcadeEntityList);
          }
        }
      });
    }
  }

    @Override
    public void onCreate (Bundle savedInstanceState){
      super.onCreate(savedInstanceState);


      binding = ActivityFleetSearchBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      initeTooler();
      initView();
    }

      @Override
      public boolean onOptionsItemSelected (MenuItem item){
        int itemid = item.getItemId();
        if(itemid ==android.R.id.home) {
          finish();
        }
        // Returning true consumes every menu selection, but only the home item finishes the
        // activity.
        return true;
      }

      @Override
      public void onResume () {
        super.onResume();
      }



    @Override
    public void onDestroy () {
      super.onDestroy();
      // Drops the view binding so the destroyed activity's views are no longer referenced through
      // this field.
      binding = null;
    }
}
