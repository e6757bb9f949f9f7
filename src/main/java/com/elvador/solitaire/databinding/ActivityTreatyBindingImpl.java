/*
 * Concrete treaty binding. From one Boolean it chooses an HTML asset path and a title, then shows
 * that title and a back button on the included title bar. It renders the asset into a TextView
 * through ViewExtensionsKt.setHtmlRes. In mDirtyFlags, bit 0x1 means the variable changed and 0x2
 * means a full invalidate; setUserTreaty and invalidateAll set them and request a rebind, and
 * executeBindings consumes them. No observable fields are registered, so only setter calls or
 * invalidation update the screen.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

import app.binding.ViewExtensionsKt;

public class ActivityTreatyBindingImpl extends ActivityTreatyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the TextView, and slot 2 the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @Nullable
    public final com.elvador.solitaire.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityTreatyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTreatyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing to observe, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.elvador.solitaire.databinding.LayoutTitleBarBinding) bindings[2];
        // Links the included title bar to this binding as its container, so its updates are driven
        // from here.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set, yet executeBindings tests the 0x3 mask, so
                // a full invalidate also recomputes the HTML path and the title.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setUserTreaty passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (12 == variableId) {
            setUserTreaty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTreaty(@Nullable Boolean UserTreaty) {
        // The value is stored before the bit is marked and the change is notified, so listeners
        // that read getUserTreaty see the new value.
        this.mUserTreaty = UserTreaty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The rebind is only scheduled here; several setter calls before it runs share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from one consistent value.
        java.lang.Boolean userTreaty = mUserTreaty;
        java.lang.String userTreatyHtml = null;
        boolean userTreatyBoolean = false;
        java.lang.String userTreatyTitle = null;

        // Either a new value or a full invalidate recomputes both strings. For example, null
        // unboxes to false and yields the private_treaty path and the second title, while true
        // yields the serve_treaty path and the first title.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read userTreaty
                    userTreatyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userTreaty);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userTreatyBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read userTreaty ? "html/serve_treaty.html" : "html/private_treaty.html"
                    userTreatyHtml = ((userTreatyBoolean) ? ("html/serve_treaty.html") : ("html/private_treaty.html"));
                    // read userTreaty ? "用户服务协议" : "隐私策略"
                    userTreatyTitle = ((userTreatyBoolean) ? ("用户服务协议") : ("隐私策略"));
        }
        // The back button is constant, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
                mboundView0.setShowBack(true);
        }
        // The title and the HTML are written together from the values computed above, under the
        // same mask that computed them.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setTitle(userTreatyTitle);
            ViewExtensionsKt.setHtmlRes(this.mboundView1, userTreatyHtml);
        }
        // Runs the title bar's own bindings, so the title and back flag set above take effect in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
