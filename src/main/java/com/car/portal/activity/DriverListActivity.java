/*
 * Shows the members of one motorcade, chosen by the "MotorcadeId" intent extra, as a list, and
 * offers actions on the fleet and on single members. onCreate sets up the list, then initdata
 * fetches the fleet and copies its users into usersList. The adapter and the two member callbacks
 * all reach that list through the activity. Tapping a member stores its position in pos and opens
 * a bottom sheet with remove and transfer actions. The toolbar menu opens a popup for invite,
 * apply list, dissolve and quit.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.MotorcadeDriverAdapter;
import com.car.portal.databinding.ActivityDriverListNewBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DriverListActivity extends RetriveBaseactivity {

    private ActivityDriverListNewBinding binding;

    /**
     * Filled by initdata and kept as one instance across reloads (cleared, not replaced).
     * RemoveMemberCallback removes from it by position, and the transfer and motorcadeCallback
     * read from it.
     */
    List<MotorcadeInfoEntity.Users> usersList;
    MotorcadeDriverAdapter carteamdriverAdapter;
    /**
     * Read from the intent in onCreate and -1 when the extra is absent; sent with every fleet
     * request here.
     */
    int MotorcadeId;
    /**
     * Stays null until the first initdata success; the invite and apply popup items read its id.
     */
    MotorcadeInfoEntity motorcadeInfoEntity;
    /**
     * Adapter position of the last tapped member, -1 until the first tap; motorcadeCallback reads
     * the user at this index.
     */
    private int pos = -1;
    /**
     * Created on the first showPopupMenu call and reused after that.
     */
    private PopupMenu popupMenu;

    /**
     * Each one that is set is dismissed in onDestroy; in this class only warnDialog is ever
     * assigned.
     */
    MaterialDialog locationDialog, warnDialog, queryDialog, removeDriverDialog;

    private Context mContext;

    /**
     * Builds a new bottom sheet on every member tap. The entries are PayChannels whose channel
     * strings "27" and "28" are parsed back to ints in the listener to pick the action, so those
     * strings and the case labels must match.
     */
    private void initBottomDialog() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannels = new ArrayList<>();
        payChannels.add(new PayChannels("27", "移除成员", -1, true));
        payChannels.add(new PayChannels("28", "转让车队", -1, true));
        orderValid.setPayChannels(payChannels);
        PayChannelDialog payChannelDialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        // Receives the index of the chosen entry in payChannels; the sheet closes before the
        // confirm dialog opens.
        payChannelDialog.setPayChannelListener(i -> {
            payChannelDialog.dismiss();
            // For example, tapping the second entry gives i = 1, channel "28", id 28, which opens
            // the transfer confirmation.
            PayChannels payChannels1 = orderValid.getPayChannels().get(i);
            int id = Integer.parseInt(payChannels1.getChannel());
            switch (id) {
                case 28:
                    ConfirmDialog confirmDialogRemove = new ConfirmDialog(DriverListActivity.this);
                    confirmDialogRemove.updateAndShow("操作确认", "是否转移车队", "确认", "取消", v -> {
                        // On confirm, the member is made the leader and stays in the fleet;
                        // motorcadeCallback marks them as leader once the server agrees.
                        UserService.getUserService().motorcadeTransferLeader(motorcadeInfoEntity.getId(),
                                usersList.get(pos).getUid(), motorcadeCallback);
                    }, v -> confirmDialogRemove.dismiss());
                    break;
                case 27:
                    ConfirmDialog confirmDialog = new ConfirmDialog(DriverListActivity.this);
                    confirmDialog.updateAndShow("操作确认", "是否移除此成员", "确认", "取消", v -> {
                        // After the server reports success, RemoveMemberCallback drops the same
                        // index from both usersList and the adapter.
                        UserService.getUserService().motorcadeRemoveMembers(MotorcadeId, usersList.get(pos).getId(),
                                new RemoveMemberCallback(this, mContext, pos));
                    }, v -> confirmDialog.dismiss());
                    break;
            }
        });
        payChannelDialog.show();
    }

    private void initView() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("车队详情");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A click only records the position and opens the sheet; no request is sent until a
        // confirm dialog is accepted.
        carteamdriverAdapter = new MotorcadeDriverAdapter();
        carteamdriverAdapter.setOnItemClickListener((adapter, view, position) -> {
            pos = position;
            initBottomDialog();
        });

        // The adapter shows this view while its list is empty, for example before initdata answers
        // or when the fleet has no users.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empyt_view_check_goods, null);
        carteamdriverAdapter.setEmptyView(emptyView);

        // A span count of 1 makes the grid a single vertical column, and the decoration draws
        // lines between the rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyDriverList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyDriverList.setLayoutManager(gridLayoutManager);
        binding.recyDriverList.setAdapter(carteamdriverAdapter);
    }

    /**
     * Called from onCreate and again from onActivityResult. A null or empty response returns early
     * and leaves the current list and entity unchanged.
     */
    private void initdata() {
        UserService.getUserService().getMotorcadeInfo(MotorcadeId, new HttpCallBack(mContext) {
            @Override
            public void onSuccess(Object... data) {
                if (data == null || data.length == 0 || data[0] == null) {
                    return;
                }

                Object entity = data[0];
                motorcadeInfoEntity = (MotorcadeInfoEntity) entity;
                // The owner uid is set before the list so the adapter knows the owner when it
                // binds the rows.
                carteamdriverAdapter.setOwneUid(motorcadeInfoEntity.getOwneUid());
                List<MotorcadeInfoEntity.Users> users = motorcadeInfoEntity.getUsers();
                // Reusing one list keeps the same contents visible to the adapter and the
                // callbacks. A null users collection leaves the list empty.
                if (usersList == null) {
                    usersList = new ArrayList<>();
                } else {
                    usersList.clear();
                }
                if (users != null) {
                    usersList.addAll(users);
                }
                carteamdriverAdapter.setList(usersList);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before initView, which reads its
        // views.
        binding = ActivityDriverListNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MotorcadeId = getIntent().getIntExtra("MotorcadeId", -1);
        // Later callbacks receive this value as their context.
        mContext = getParent();
        // initView must run before initdata, because the success handler writes to
        // carteamdriverAdapter.
        initView();
        initdata();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_car_team, menu);
        return true;
    }

    /**
     * Shared by dissolve and quit. When the response is not null, it shows a toast with the first
     * data value, returns result code 300 to the caller and closes the screen.
     */
    HttpCallBack motorCallback = new HttpCallBack(mContext) {
        @Override
        public void onSuccess(Object... data) {
            if (data != null) {
                // Concatenating with "" turns any value, including null, into a string for the
                // toast.
                ToastUtil.show("" + data[0]);
                setResult(300);
                finish();
            }
        }

    };

    /**
     * The listener and the menu items are set up only when the popup is first created; later calls
     * only apply icon forcing again and show it.
     */
    private void showPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, findViewById(R.id.anchor));
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.item_invite:
                        if (motorcadeInfoEntity == null) {
                            break;
                        }
                        Intent intent = new Intent(this, FleetInviteSearchActivity.class);
                        // Depends on motorcadeInfoEntity, which initdata sets.
                        intent.putExtra("id", motorcadeInfoEntity.getId());
                        startActivity(intent);
                        break;
                    case R.id.item_delete:
                        // The dissolve request is sent only from the positive button; the dialog
                        // is kept in warnDialog so onDestroy can dismiss it.
                        warnDialog = new MaterialDialog.Builder(this)
                                .title("警告").titleColor(ContextCompat.getColor(this, R.color.red))
                                .content("是否解散车队？解散后无法恢复，车队成员都将移除！")
                                .contentColor(ContextCompat.getColor(this, R.color.red))
                                .negativeText("取消操作")
                                .positiveText("确认解散")
                                .onPositive((dialog, which) ->
                                        UserService.getUserService().motorcadeDissolution(MotorcadeId, motorCallback)
                                ).show();
                        break;
                    case R.id.item_quit:
                        // Same confirm pattern as dissolve, but sends the sign-out request through
                        // motorCallback.
                        warnDialog = new MaterialDialog.Builder(this)
                                .title(getString(R.string.txt_msg_41)).titleColor(ContextCompat.getColor(this, R.color.red))
                                .content("请确认是否退出此车队？")
                                .contentColor(ContextCompat.getColor(this, R.color.red))
                                .negativeText("取消")
                                .positiveText("确认")
                                .onPositive((dialog, which) ->
                                        UserService.getUserService().motorcadeSignOut(MotorcadeId, motorCallback)
                                ).show();
                        break;
                    case R.id.item_apply:
                        if (motorcadeInfoEntity == null) {
                            break;
                        }
                        Intent intentApply = new Intent(this, FleetApplyListActivity.class);
                        intentApply.putExtra("id", motorcadeInfoEntity.getId());
                        // Uses request code 100; onActivityResult reloads the list when the
                        // returned result code is 100.
                        startActivityForResult(intentApply, 100);
                        break;
                }
                // Returning false reports the click as not consumed.
                return false;
            });
            popupMenu.inflate(R.menu.menu_driver_list);
        }
        // Force icons to show
        try {
            // Reflection reads PopupMenu's "mPopup" field and calls setForceShowIcon(true) on it
            // so item icons appear. If this fails, the error is logged and finally still shows the
            // popup, without icons.
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popupMenu);
            Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod(
                    "setForceShowIcon", Boolean.TYPE);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            popupMenu.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is ignored.
        if (resultCode == 100) {
            initdata();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in initView just closes the screen.
            case android.R.id.home:
                finish();
                break;
            // The addcar item from menu_car_team opens the popup anchored at R.id.anchor.
            case R.id.addcar:
                showPopupMenu();
                break;
        }
        // Returns true for every item, handled or not.
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            // The menu class is matched by its simple name, then setOptionalIconsVisible(true) is
            // called by reflection so overflow items show icons. On failure the error is printed
            // and the menu opens as usual.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing any dialog still showing keeps it from outliving the activity window;
        // clearing binding releases the view references.
        if (locationDialog != null)
            locationDialog.dismiss();
        if (warnDialog != null)
            warnDialog.dismiss();
        if (queryDialog != null)
            queryDialog.dismiss();
        if (removeDriverDialog != null)
            removeDriverDialog.dismiss();
        binding = null;
    }

    /**
     * The transfer request is answered through this callback. On success it sets the
     * adapter's owner uid to the user at pos and redraws all rows. pos must be a valid index into
     * usersList. Fail and error only defer to the base class.
     */
    HttpCallBack motorcadeCallback = new HttpCallBack() {
        @Override
        public void onSuccess(Object... data) {
            super.onSuccess(data);
            carteamdriverAdapter.setOwneUid(usersList.get(pos).getUid());
            carteamdriverAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(int code, String msg, boolean isResultValid) {
            super.onFail(code, msg, isResultValid);
        }

        @Override
        public void onError(Object... errorMsg) {
            super.onError(errorMsg);
        }
    };
}
