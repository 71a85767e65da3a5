/*
 * Subclass of d whose a_ override calls f.a, then passes the inherited d_3 to f.access$3200.
 */
package com.igexin.push.core.e;

public final class f$28 extends com.igexin.push.a.d {
    final f this$0;

    public f$28(f _this) {
        super();
        this$0 = _this;
    }

    @Override
    public final void a_() throws Exception {
        f.a();
        f.access$3200(d_3);
    }
}
