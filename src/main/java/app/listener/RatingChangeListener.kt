/*
 * Writes the rating bar's current value into the label beside it whenever the value changes.
 */
package app.listener

import com.elvador.solitaire.fragment.EvaluationDetailFragment
import com.elvador.solitaire.view.RatingBar

/**
 * 评分变化监听：shows the chosen star count next to the rating bar.
 *
 * @param fragment 章节评分页
 */
class RatingChangeListener(
    private val fragment: EvaluationDetailFragment
) : RatingBar.OnRatingChangeListener {
    override fun onRatingChange(ratingCount: Float) {
        // Float formatting always shows a decimal: 4f becomes "4.0分" and 3.5f becomes "3.5分".
        fragment.binding.tvRating.text = "${ratingCount}分"
    }
}
