/*
 * Lets the user find other users by phone number or nickname for the fleet whose id arrives as the
 * "id" intent extra, and invite one of them with a required note. onCreate reads that id and then
 * sets up the toolbar and the list. Every keystroke in the search view goes through
 * onQueryTextChange, which either calls searchData or empties the list. searchData replaces
 * userList with the server result and passes it to the adapter, so a tapped row's position indexes
 * userList. The apply button opens showInviteDialog, and a confirmed note goes to sendInvitation
 * with that row's uid.
 */
package com.car.portal.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FleetInviteSearchAdapter;
import com.car.portal.databinding.ActivityFleetInviteSearchBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FleetInviteSearchActivity extends RetriveBaseactivity {
  private ActivityFleetInviteSearchBinding binding;
  private FleetInviteSearchAdapter fleetInviteSearchAdapter;
  private List<MotorcadeInfoEntity.Users> userList;
  /**
   * Fleet id from the intent; it stays 0 when the extra is missing, and no search is sent unless
   * it is positive.
   */
  private int id;

  //tooler title configule
  private void initToolbar(){
    Toolbar toolbar =binding.includedView.toolbar;
    toolbar.setTitle("查询用户");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null)
      actionBar.setDisplayHomeAsUpEnabled(true);
  }

  private void  initView(){
    //recycleview and adapter
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    binding.recyApplyList.setLayoutManager(gridLayoutManager);
    fleetInviteSearchAdapter = new FleetInviteSearchAdapter();
    // Only taps on the btn_apply view inside a row reach the child-click listener set below.
    fleetInviteSearchAdapter.addChildClickViewIds(R.id.btn_apply);
    binding.recyApplyList.setAdapter(fleetInviteSearchAdapter);//recycleview
    binding.searchView.requestFocus();//search
    fleetInviteSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      showInviteDialog(position);
    });
    binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override//Enter the information in the box and hit the enter key
      public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default SearchView handling; searching is driven
        // only by text changes.
        return false;
      }

      @Override//Start searching immediately after input
      public boolean onQueryTextChange(String newText) {
        //如果输入的为手机号 只有当输入完整11为手机号才开始搜索
        //如果输入的非手机号，使用昵称模糊搜索至少要有2个字符才开始搜索.
        if(((!StringUtil.isNullOrEmpty(newText)&&StringUtil.isNumeric(newText)&&newText.length()==11)
        ||(!StringUtil.isNullOrEmpty(newText)&&!StringUtil.isNumeric(newText)&&newText.length()>1))
        && id > 0) {
          // Worked cases: "13812345678" (11 numeric characters) searches, "1381234" (7 numeric)
          // does not, "ab" (2 non-numeric) searches, and "a" does not.
          searchData(id, newText);
        }else{//如果未满足上面任何搜索条件，则不显示搜索结果。
          // Clearing keeps the list instance the adapter already holds, and a fresh empty list is
          // made when no search has run, so setList always gets a non-null list here.
          if(userList != null)
            userList.clear();
          else
            userList = new ArrayList<>();
          fleetInviteSearchAdapter.setList(userList);
        }
        return false;
      }
    });
  }
  //邀请用户
  private  void sendInvitation(int position, String note) {
    // The uid comes from userList at the tapped position, so userList must still be the list the
    // adapter showed when the dialog opened.
    UserService.getUserService().motorcadeInviteJoin(id, userList.get(position).getUid(), note, new HttpCallBack() {
      @Override
      public void onError(Object... args) {
        super.onError(args);
      }
      @Override
      public void onFail(int errCode, String errMsg, boolean bShow) {
        super.onFail(errCode, errMsg, bShow);
      }
      @Override
      public void onSuccess(Object... args) {
        // Success expects a BaseEntity as the first argument and shows its message.
        BaseEntity baseEntity = (BaseEntity) args[0];
        ToastUtil.show(baseEntity.getMessage());
      }
    });
  }

  private void searchData(int motorcadeId, String userInfo){
    UserService.getUserService().motorcadeFindUser(motorcadeId, userInfo,new HttpCallBack(getApplicationContext()) {
      @Override
      public void onError(Object... args) {
        //如果网络调用错误 则显示错误原因
        ToastUtil.show(args[0] + "");
      }
      @Override
      public void onSuccess(Object... args) {
        //如果存在搜索结果 则显示搜索到的用户，否则清空列表
        List<MotorcadeInfoEntity.Users>list = (List<MotorcadeInfoEntity.Users>) args[0];
        // A reply for text that is no longer in the search box is ignored.
        if(binding == null || !userInfo.equals(binding.searchView.getQuery().toString()))
          return;
        // A non-null result replaces the reference. A null result empties the existing list, so
        // the adapter shows no rows, and if no list exists yet setList receives null.
        if(list != null)
          userList = list;
        else
          if(userList != null)
            userList.clear();
        fleetInviteSearchAdapter.setList(userList);
      }
    });
  }
  private void showInviteDialog(int position){
    // A fresh EditText is made for each dialog and read later in the positive-button callback.
    EditText editText=new EditText(FleetInviteSearchActivity.this);
    editText.setMaxLines(1);
    new androidx.appcompat.app.AlertDialog.Builder(FleetInviteSearchActivity.this).setTitle("请输入邀请备注")
        .setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener(){
          @Override
          public void onClick(DialogInterface dialog, int which){
            String note= editText.getText().toString().trim();
            // The trimmed note must be non-empty; otherwise a toast asks for it and no request is
            // sent.
            if(!StringUtil.isNullOrEmpty(note)) {
              sendInvitation(position, note);
            }else {
              ToastUtil.show("邀请备注必填！");
            }
          }
        }).
        setNegativeButton("取消", null).show();

  }
    @Override
    public void onCreate (Bundle savedInstanceState){
      super.onCreate(savedInstanceState);


      binding = ActivityFleetInviteSearchBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      // A missing extra gives 0, which blocks all searching through the id check in
      // onQueryTextChange.
      id = getIntent().getIntExtra("id", 0);
      initToolbar();
      initView();
    }

      @Override
      public boolean onOptionsItemSelected (MenuItem item){
        int itemid = item.getItemId();
        if(itemid == android.R.id.home)
          finish();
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
