/*
 * Binds the shared bucket group component to NewEnergyContext for new-energy navigation screens.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent

class RGNewEnergyBucketModuleGroup(context : NewEnergyContext) : RGBucketGroupComponent<NewEnergyContext>(context) {

}
