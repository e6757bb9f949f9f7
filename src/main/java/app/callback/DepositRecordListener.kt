/*
 * Converts a Bmob find result of WithdrawDepositBean rows into ItemDepositRecordModel entries and
 * passes them, with the activity's RecyclerView and the given DataState, to
 * DepositRecordActivity.setItemStateModels. The activity is fed directly rather than through a
 * continuation. A null list, or an exception while building or binding the items, is logged and
 * sent to errorHandler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.activity.DepositRecordActivity
import com.elvador.solitaire.bean.WithdrawDepositBean
import com.elvador.solitaire.viewmodel.ItemDepositRecordModel

class DepositRecordListener(private val errorHandler: ((Throwable?) -> Unit)?,private val activity: DepositRecordActivity, private val state: IBaseInitialize.DataState) : FindListener<WithdrawDepositBean>() {
    override fun done(
        beans: MutableList<WithdrawDepositBean>?,
        e: BmobException?
    ) {
        if (beans != null) {
            runSafelyWithHandlers(tryBlock = {
                val stateModels = ArrayList<ItemDepositRecordModel>().apply {
                    // Unlike the audit listener, each model takes the objectId instead of the
                    // bean, plus the frozen credits, state and result; order follows the query
                    // results.
                    beans.forEach { item ->
                        add(
                            ItemDepositRecordModel(
                                item.objectId,
                                item.createdAt,
                                item.amount,
                                item.frozenCredits,
                                item.wayStr,
                                item.state,
                                item.result
                            )
                        )
                    }
                }
                val recyclerView = activity.binding.recyclerView
                activity.setItemStateModels(
                    recyclerView,
                    activity,
                    state,
                    stateModels
                )

            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })

        } else {

            // Failure is decided by the null list alone, so errorHandler may receive null, and no
            // update is sent to the activity.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}
