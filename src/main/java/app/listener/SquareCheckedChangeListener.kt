/*
 * When the sort choice changes, switches the square list between its hot and new adapters and
 * reloads it.
 */
package app.listener

import android.widget.RadioGroup
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.fragment.TabSquareFragment

/**
 * 广场排序（最热/最新）切换：shows the adapter of the chosen order and reloads it.
 *
 * @param fragment 广场页
 */
class SquareCheckedChangeListener(
    private val fragment: TabSquareFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any checked id other than rbHot's counts as newest, so isHot is true only for that one
        // button.
        fragment.isHot = checkedId == fragment.binding.rbHot.id
        fragment.binding.recyclerView.adapter =
            if (fragment.isHot) fragment.hotAdapter else fragment.newAdapter
        fragment.getData(IBaseInitialize.DataState.DATA_REFRESH)
    }
}
