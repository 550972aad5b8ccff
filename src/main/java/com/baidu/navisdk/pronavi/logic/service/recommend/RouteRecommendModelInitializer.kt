/*
 * Serves as a lazy initializer that looks up the RecommendModel instance held by the LogicContext;
 * the lazy delegate calls invoke only once.
 */
package com.baidu.navisdk.pronavi.logic.service.recommend

import com.baidu.navisdk.pronavi.data.model.RecommendModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext

class RouteRecommendModelInitializer(private val context: LogicContext) :
    Function0<RecommendModel> {

    override fun invoke(): RecommendModel {
        return context.get(RecommendModel::class.java)
    }

}
