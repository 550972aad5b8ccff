/*
 * Shows the invitations addressed to the current user and lets them accept or refuse each one with
 * a required reply note. onCreate sets up the toolbar and the list, then loads data with
 * initeData, which copies a non-empty server result into list and passes it to the adapter. A tap
 * on agree or refuse stores the row in pos and opens showDialog with status 1 or 2. A successful
 * reply removes that row and, for an acceptance, sets isInvite. On home navigation a set isInvite
 * returns result code 200 with the extra FLEET_INVITE set to 0.
 */
package com.car.portal.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FleetMyInviteListAdapter;
import com.car.portal.databinding.ActivityApplySeletListBinding;
import com.car.portal.entity.ApplySeletEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class FleetMyInviteListActivity extends RetriveBaseactivity {
  private ActivityApplySeletListBinding binding;
  private FleetMyInviteListAdapter fleetMyInviteListAdapter;
  private List<ApplySeletEntity>list;
  /**
   * Row awaiting a reply: -1 means none, it is set on each tap and reset to -1 after a successful
   * reply.
   */
  private int pos= -1;
  /**
   * Becomes true after any successful acceptance and never returns to false, so one acceptance is
   * enough to produce the result on exit.
   */
  private boolean isInvite = false;

  private void initView(){
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this,  1);
    binding.recyApplyList.setLayoutManager(gridLayoutManager);
    fleetMyInviteListAdapter = new FleetMyInviteListAdapter();
    // Both buttons are registered so onItemChildClick can tell them apart by view id.
    fleetMyInviteListAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree);
    binding.recyApplyList.setAdapter(fleetMyInviteListAdapter);
    fleetMyInviteListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that Click.isFastClick flags are ignored, so pos is not changed and no dialog opens
        // for them.
        if(!Click.isFastClick()){
          pos= position;
          int itemId = view.getId();
          if(itemId == R.id.btn_agree){
            // The row's id field is sent as applayId; status 1 means agree and 2 means refuse.
            showDialog(list.get(position).id, 1);
          }else if(itemId == R.id.btn_refuse){
            showDialog(list.get(position).id, 2);
          }
        }
      }
    });
  }

    private void initeData(){
    UserService.getUserService().motorcadeMyInviteList(new HttpCallBack() {
      @Override
      public void onError(Object... args) {
        super.onError(args);
      }

      @Override
      public void onFail(int errCode, String errMsg, boolean bShow) {
        super.onFail(errCode, errMsg, bShow);
      }

      @Override
      public  void onSuccess(Object... args){
         List<ApplySeletEntity>inviteList =(List<ApplySeletEntity>)args[0];
         // A null or empty result leaves the current list and adapter untouched, so rows from an
         // earlier load stay visible.
         if(inviteList != null&&inviteList.size()>0){
           if(list == null)
              list = new ArrayList<>();
           else
              list.clear();
           list.addAll(inviteList);
           fleetMyInviteListAdapter.setList(list);
         }
      }
    });
  }

  private  void initeTooler(){
    Toolbar toolbar =binding.includedView.toolbar;
    toolbar.setTitle("邀请列表");
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);//返回上一页
    }

  }

    @Override
    public void onCreate (Bundle savedInstanceState){
      super.onCreate(savedInstanceState);

      binding = ActivityApplySeletListBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());

     initeTooler();
      initView();
      initeData();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
      int itemid = item.getItemId();
      if(itemid ==android.R.id.home){

        if(isInvite){
          Intent intent = new Intent();
          intent.putExtra("FLEET_INVITE", 0);
          // 200 is a custom result code and not Activity.RESULT_OK (-1); the caller receives it
          // only when isInvite is true.
          setResult(200, intent);
        }
        finish();
      }
      return true;
    }

    @Override
    public void onResume () {
      super.onResume();
    }

  public  void showDialog(int applayId, int status){
    EditText et = new EditText(this);
    et.setMaxLines(1);
    // The title uses the agree wording when status is 1 and the refuse wording otherwise.
    new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("请输入邀请"+ ((status == 1)?"同意":"拒绝")+"回复备注").setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener(){
      @Override
      public void onClick(DialogInterface dialog, int which){
        // The text is trimmed only for the emptiness check; the untrimmed text is what gets sent.
        if(!StringUtil.isNullOrEmpty(et.getText().toString().trim())){
          UserService.getUserService().motorcadeInviteReply(applayId, status, et.getText().toString(),  new HttpCallBack() {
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
             BaseEntity baseEntity = (BaseEntity) args[0];
             ToastUtil.show(baseEntity.getMessage());
             // Both removals use the index of the replied row found by its id now, keeping the
             // backing list and the displayed rows at the same index.
             int idx = -1;
             for (int i = 0; i < list.size(); i++) {
               if (list.get(i).id == applayId) { idx = i; break; }
             }
             if (idx >= 0) {
               list.remove(idx);
               fleetMyInviteListAdapter.removeAt(idx);
             }
             pos = -1;
             if(status ==1)
                isInvite = true;
           }
         });
        }else{
          ToastUtil.show("邀请回复备注必填！");
        }
      }
    }).setNegativeButton("取消", null).show();
  }

    @Override
    public void onDestroy () {
      super.onDestroy();
      // Drops the view binding so the destroyed activity's views are no longer referenced through
      // this field.
      binding = null;

    }
}
