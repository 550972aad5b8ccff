// Stand-in for the navigation SDK's model factory (ModelFactory): the SDK-wide models by name.
package com.baidu.navisdk.model.modelfactory

class ModelFactory private constructor() {
    private val models = HashMap<String, Any>()

    @Synchronized
    fun getModel(name: String): Any? = models[name] ?: when (name) {
        "RoutePlanModel" -> RoutePlanModel()
        else -> null
    }?.also { models[name] = it }

    fun getModelByName(name: String): Any? = getModel(name)

    fun b(name: String): Any? = getModel(name)

    companion object {
        private val instance = ModelFactory()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun a() = instance
    }
}
