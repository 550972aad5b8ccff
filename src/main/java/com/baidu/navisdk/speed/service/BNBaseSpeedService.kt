/*
 * Attaches a speed listener and a speed state provider to RouteGuideApi while the service's
 * listeners are registered. It also handles the SET_SPEED API request by writing the value into
 * SpeedModel. Unregistering resets the model before removing both listeners.
 */
package com.baidu.navisdk.speed.service

import com.baidu.navisdk.api.routeguide.RouteGuideApi
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedApiListener
import com.baidu.navisdk.api.routeguide.speed.interfaces.SpeedStateProvider
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.speed.constant.SpeedConstants
import com.baidu.navisdk.speed.model.SpeedModel

class BNBaseSpeedService<C : LogicContext>(context: C) : BNModuleBaseService<C>(
        context
) {
	/**
	 * Being lazy means the same instance is returned on every access, so the add and remove calls
	 * use one object. It receives this service and the context.
	 */
	private val speedListenerLazy = lazy {
		SpeedListenerImpl(
			this, context
		)
	}
	private val speedApiListenerLazy = lazy {
		SpeedStateProviderImpl(
			this
		)
	}
	private val speedModelLazy = lazy {
		context.getComponent(
			SpeedModel::class.java
		)
	}
	private fun getSpeedModel(): SpeedModel {
		return speedModelLazy.value
	}

	private fun getSpeedListener(): SpeedApiListener {
		return speedListenerLazy.value
	}

	private fun getSpeedApiListener(): SpeedStateProvider {
		return speedApiListenerLazy.value
	}

	override fun dispatchApi(api: ApiRequest): ApiResult? {
		if (api.code == SpeedConstants.Api.SET_SPEED.id) {
			// paramA must be a Number, and any numeric type becomes a Double, so Int 60 becomes
			// 60.0. A null or non-numeric value makes the cast throw. No result is returned.
			getSpeedModel().speed = (api.get("paramA") as Number).toDouble()
			return null
		}
		// Every other code is left to the base service.
		return super.dispatchApi(api)
	}

	override fun onInitService() {
		super.onInitService()
	}

	override fun onRegisterListeners() {
		super.onRegisterListeners()
		RouteGuideApi.getApi().addListener(
			getSpeedListener()
		)
		RouteGuideApi.getApi().addListener(
			getSpeedApiListener()
		)
	}

	override fun onRelease() {
		super.onRelease()
	}

	override fun onUnregisterListeners() {
		super.onUnregisterListeners()
		// The model is cleared before the listeners are removed.
		getSpeedModel().reset()

		RouteGuideApi.getApi().removeListener(getSpeedListener())

		RouteGuideApi.getApi().removeListener(getSpeedApiListener())
	}

	override fun getServiceName(): String {
		return "BNSpeedService"
	}

}
