/*
 * Receives a Bmob find result of WithdrawDepositBean rows, wraps each row in an
 * ItemAuditDepositModel and hands the list, together with the activity's RecyclerView and the
 * given DataState, to DepositRecordActivity.setItemStateModels. Unlike the coroutine listeners, it
 * updates the activity directly from the callback. A null list, or an exception while building or
 * binding the items, is logged and forwarded to errorHandler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.activity.DepositRecordActivity
import com.elvador.solitaire.bean.WithdrawDepositBean
import com.elvador.solitaire.viewmodel.ItemAuditDepositModel

/**
 * The activity reference is kept until done runs, and state is passed to setItemStateModels
 * unchanged.
 */
class DepositAuditListener(private val errorHandler: ((Throwable?) -> Unit)?,private val activity: DepositRecordActivity,private val state: IBaseInitialize.DataState) : FindListener<WithdrawDepositBean>() {
    override fun done(beans: MutableList<WithdrawDepositBean>?, e: BmobException?) {
        if (beans != null) {
            runSafelyWithHandlers(tryBlock = {
                val stateModels = ArrayList<ItemAuditDepositModel>().apply {
                    // Each model gets the whole bean as its first argument plus copies of its
                    // display fields, keeping the order of the query results.
                    beans.forEach { item ->
                        add(
                            ItemAuditDepositModel(
                                item,
                                item.createdAt,
                                item.way,
                                item.wayStr,
                                item.amount,
                                item.adCode,
                                item.userName,
                                item.aliPayAccount,
                                item.bankName,
                                item.bankCard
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

            // A null list is the failure path whether or not e is set, so errorHandler may get
            // null and no items reach the activity.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}
