/*
 * Passes the clicked TextView's text to the result callback as the chosen reason, then dismisses
 * the dialog that offered it.
 */
package app.callback

import android.view.View
import android.widget.TextView
import com.elvador.solitaire.view.CustomDialogFragment

class AuditNotPassClickListener(private val result: (String) -> Unit, private val dialog: CustomDialogFragment) :View.OnClickListener{
    override fun onClick(view:View?) {
        val reason=(view as TextView).text.toString()
        result.invoke(reason)
        dialog.dismiss()
    }
}
