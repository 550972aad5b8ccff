// Stand-in for the navigation SDK's instruction component (RGInstructionComponent): the voice-instruction hints during guidance; no speech here; a
// route-guide module of the page without views of its own.
package com.baidu.navisdk.pronavi.ui.instruction;

import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class RGInstructionComponent<C extends UiContext> extends RGUiComponent<C> {
    public RGInstructionComponent(C context) {
        super(context);
    }
}
