/*
 * A bottom-anchored dialog lets the user split a fixed total of 4 share points among the company's
 * workers. When the view is created it fetches the worker list and builds one ScaleVo per worker,
 * with default scales. It then overlays any saved business/scales pairs from the ContractDTO given
 * to setParameter, and hands the list to ScaleAdapter. The adapter reports edits through
 * finishListener, which replaces scaleVoList. On confirm the scales are summed, and the list
 * reaches the constructor's ListenerCallBack only when the sum is exactly 4.
 */
package com.car.portal.fragment.contract

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.car.portal.R
import com.car.portal.adapter.ScaleAdapter
import com.car.portal.databinding.DialogScaleBinding
import com.car.portal.entity.BaseEntity
import com.car.portal.entity.CompanyContactsEntity
import com.car.portal.entity.ContractDTO
import com.car.portal.entity.order.ScaleVo
import com.car.portal.http.HttpCallBack
import com.car.portal.service.UserService
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ScaleFragment(private val listenerCallBack: ListenerCallBack) : DialogFragment(), ScaleAdapter.FinishListener {

    private var adapter: ScaleAdapter? = null
    private var binding: DialogScaleBinding? = null
    private var contractDTO: ContractDTO? = null
    private var scaleVoList: List<ScaleVo>? = null
    /**
     * Invoked for every click routed through the binding's click listener set in onCreateView.
     */
    private fun myClick(view: View) {
        when (view.id) {
            R.id.txtCancel -> {
                dismiss()
            }
            R.id.txtConfirm -> {
                var total = 0
                for (vo in scaleVoList.orEmpty()) {
                    total += vo.scale
                }
                // For example, scales 2 and 2 pass and close the dialog, while 3 and 0 show the
                // snackbar and leave the dialog open.
                if (total == 4) {
                    listenerCallBack.finishListener(scaleVoList)
                    dismiss()
                } else {
                    Snackbar.make(binding!!.lvList, "分配总额必须=4", Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    /**
     * The adapter calls this with the edited list, so confirm sums the latest values rather than
     * the initial ones.
     */
    override fun finishListener(scaleVoList: List<ScaleVo>) {
        this.scaleVoList = scaleVoList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GoogsTypeBottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is reused if the view is recreated while the fragment lives, and it is
        // cleared only in onDestroy.
        if (binding == null) {
            binding = DialogScaleBinding.inflate(layoutInflater)
        }
        //点击事件
        binding!!.setClickListener { view: View -> myClick(view) }
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pins the dialog to the bottom at full width, with the keyboard hidden at first and the
        // window resizing when it opens.
        val window = dialog!!.window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM //设置靠底部对齐
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        UserService.getUserService().findByCompanyWorker(null, object : HttpCallBack(requireActivity()) {
            override fun onError(vararg objects: Any) {
                super.onError(*objects)
            }

            override fun onSuccess(vararg objects: Any) {
                // objects[0] holds the JSON response, parsed as a BaseEntity wrapping the worker
                // list.
                val baseEntity = GsonUtils.fromJson<BaseEntity<List<CompanyContactsEntity>>>(objects[0].toString(), object : TypeToken<BaseEntity<List<CompanyContactsEntity>>>() {}.type)
                val companyContactsEntities = baseEntity.data
                scaleVoList = ArrayList(companyContactsEntities.size) //参与人员比例设置
                var businessArr: Array<String>? = null
                var scaleArr: Array<String>? = null

                //有历史数据，初始化参与人员比例
                if (contractDTO != null && !TextUtils.isEmpty(contractDTO!!.scales) && !TextUtils.isEmpty(contractDTO!!.business)) {
                    // A trailing comma leaves an empty last entry, which is dropped, so "12,15,"
                    // becomes ["12","15"].
                    businessArr = contractDTO!!.business.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    scaleArr = contractDTO!!.scales.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }

                val currentOrgId = UserService.getUserService().savedUser.uid //当前登录用户的id
                for (contactsEntity in companyContactsEntities) {

                    //初始化参与人员
                    val scaleVo = ScaleVo()
                    // By default the logged-in user holds all 4 points and everyone else holds 0,
                    // so a new contract already sums to 4.
                    if (contactsEntity.uid == currentOrgId) {
                        scaleVo.scale = 4
                    } else {
                        scaleVo.scale = 0

                    }
                    scaleVo.cname = contactsEntity.cname
                    scaleVo.uid = contactsEntity.uid
                    (scaleVoList as ArrayList<ScaleVo>).add(scaleVo)
                }

                // business and scales are parallel lists matched by index i. For example, business
                // "12,15" with scales "3,1" sets uid 12 to 3 and uid 15 to 1. A uid absent from
                // the worker list is skipped, but i still advances, and unlisted workers keep
                // their defaults.
                if (businessArr != null) {
                    var i = 0
                    for (uid in businessArr) {
                        for (vo in (scaleVoList as ArrayList<ScaleVo>)) {
                            if (vo.uid == uid.toInt()) {
                                vo.scale = scaleArr!![i].toInt()
                                break
                            }
                        }
                        i++
                    }
                }
                if (binding == null) return
                // The adapter is created once, and later responses only replace its data.
                if (adapter == null) {
                    adapter = ScaleAdapter(context, this@ScaleFragment)
                    binding!!.lvList.adapter = adapter
                }
                adapter!!.setData(scaleVoList)
            }
        })
    }

    interface ListenerCallBack {
        /**
         * Receives the list only after its scales have been confirmed to total 4.
         */
        fun finishListener(scaleVoList: List<ScaleVo?>?)
    }

    /**
     * The prefill only applies if this is called before the worker request succeeds, since the DTO
     * is read inside onSuccess.
     */
    fun setParameter(contractDTO: ContractDTO?) {
        this.contractDTO = contractDTO
    }


}
