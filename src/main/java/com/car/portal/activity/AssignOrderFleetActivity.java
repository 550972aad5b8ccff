/*
 * Shows a tree of fleets and their drivers so the current goods can be assigned to one of them.
 * onCreate reads the goods id, builds the toolbar and a FleetDriverTreeAdapter that receives that
 * id and this activity as its FleetDriverListener, then asks UserService for the fleet list. On
 * success each fleet's drivers become its child nodes and the list goes to the adapter. A
 * completed assignment, reported through motorcadeAssignSuccess, closes the screen.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ExpandableNodeAdapter;
import com.car.portal.adapter.FleetDriverTreeAdapter;
import com.car.portal.databinding.ActivityAssignOrderFleetBinding;
import com.car.portal.entity.AssignOrderFleetEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;

import java.util.ArrayList;
import java.util.List;

public class AssignOrderFleetActivity extends RetriveBaseactivity implements ExpandableNodeAdapter.FleetDriverListener {

    /**
     * Read from the "goodsId" intent extra; it is -1 when the extra is absent.
     */
    private int goodsId;//当前货物Id

    private ActivityAssignOrderFleetBinding binding;

    private FleetDriverTreeAdapter fleetDriverAdapter;//车队树形列表adapter

    private void initView() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("指派车队司机");
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The goods id is fixed when the adapter is built, so onCreate must read it before
        // initView runs.
        fleetDriverAdapter = new FleetDriverTreeAdapter(AssignOrderFleetActivity.this, goodsId, this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(AssignOrderFleetActivity.this));
        binding.rvList.setAdapter(fleetDriverAdapter);

    }

    private void initdata() {
        UserService.getUserService().motorcadeAssignList(new HttpCallBack() {
            @Override
            public void onError(Object... values) {
                super.onError(values);
            }

            @Override
            public void onFail(int code, String message, boolean isCallBackFail) {
                super.onFail(code, message, isCallBackFail);
            }

            @Override
            public void onSuccess(Object... values) {
                // values[0] is cast unchecked to the fleet list.
                List<AssignOrderFleetEntity> entityList = (List<AssignOrderFleetEntity>) values[0];
                if (entityList != null && !entityList.isEmpty()) {
                    for (int i = 0; i < entityList.size(); i++) {
                        // Each fleet's driverList is copied into a new list used as that fleet's
                        // child nodes.
                        ArrayList nodeList = new ArrayList<>(entityList.get(i).driverList);
                        entityList.get(i).setNodeList(nodeList);
                        // only the first fleet stays expanded
                        if (i != 0) {
                            entityList.get(i).setExpanded(false);
                        }
                    }
                    // The adapter is updated only for a non-empty result; a null or empty reply
                    // leaves the tree as it was.
                    fleetDriverAdapter.setList(entityList);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssignOrderFleetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        goodsId = getIntent().getIntExtra("goodsId", -1);
        initView();
        initdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view binding is dropped so the destroyed views are not held.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
        }
        // Every menu item counts as handled, but only the home arrow closes the screen.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void motorcadeAssignSuccess() {
        // Finishing here returns to the caller as soon as the adapter reports a successful fleet
        // assignment.
        finish();
    }
}
