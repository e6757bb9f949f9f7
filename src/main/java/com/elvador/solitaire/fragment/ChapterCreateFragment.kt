/*
 * Hosts the screen where the signed-in user writes entries for one chapter of one story,
 * identified by the index and story id passed through newInstance. On first load or refresh it
 * asks the Bmob backend for this user's existing entries for the chapter and hands the result to
 * ChapterCreateListener. The add button first checks the story's creation period. It then takes
 * five credits, paid either from the balance or backed by a rewarded-ad code, and appends an empty
 * entry card. Each card keeps its server chapter id in its root view's tag. Its save and release
 * actions send that id, and the save callbacks overwrite it with the id the server returns, so
 * later saves and releases follow the stored entry.
 */
package com.elvador.solitaire.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.dialog.ClickAction
import app.listener.ChapterCreateListener
import app.listener.StoryPeriodQueryListener
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.bmob.listener.Utils
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.showErrorToast
import app.binding.addTextChangeListener
import app.binding.getDpUnit
import app.binding.setMargins
import app.base.state.isInitOrRefresh
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.syncBMobUserInfo
import com.elvador.solitaire.databinding.FragmentChapterCreateBinding
import com.elvador.solitaire.databinding.LayoutChapterCreateBinding
import com.elvador.solitaire.model.PageStateModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.jetbrains.anko.alert
import org.json.JSONObject

class ChapterCreateFragment : BaseBindFragment<FragmentChapterCreateBinding>() {

    companion object {
        /**
         * The index is stored as given; the chapter property adds one, so index 0 becomes chapter
         * 1. Without arguments, chapter also falls back to 1 and storyId to an empty string.
         */
        fun newInstance(index: Int, storyId: String) = ChapterCreateFragment().apply {
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("storyId", storyId)
            arguments = bundle
        }
    }

    //章节号
    private val chapter: Int by lazy { (arguments?.getInt("index") ?: 0) + 1 }

    //故事id
    private val storyId: String by lazy { arguments?.getString("storyId") ?: "" }

    /**
     * Shows the loading dialog, logs in, then fetches the story by storyId. The listener receives
     * the failure handler, the callback to run on the StoryInfoBean, and this fragment.
     */
    private fun ifCreationPeriod(callback: StoryInfoBean.() -> Unit) {
        showLoadingDialog()
        LoginManager.login {
            // Any failure in the lookup hides the loading dialog and shows the
            // not-in-creation-period message.
            val onError: (t: Throwable?) -> Unit = {
                hideLoadingDialog()
                it.showErrorToast("当前故事章节不处于创作期!!!")
            }
            // The label is needed because inside the login lambda a bare this need not be the
            // fragment.
            BmobQuery<StoryInfoBean>().getObject(storyId, StoryPeriodQueryListener(onError, callback, this@ChapterCreateFragment))
        }
    }

    /**
     * 获取网络数据
     */
    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        //若是第一次进入则必须请求网络刷新数据
        if (dataState.isInitOrRefresh()) {
            // The page switches to its loading state before the query goes out;
            // ChapterCreateListener receives the fragment along with the error handler.
            pageState.changeState(PageStateModel.State.LOADING)
            val onError: (t: Throwable?) -> Unit = {
                handleRequestError(it, this, true)
            }
            //查询服务端是否已有创作信息
            BmobQuery<ChapterInfoBean>().run {
                addWhereEqualTo("chapter", chapter)
                // Three conditions are combined: this chapter number, the current user as author,
                // and the story given below.
                addWhereEqualTo("author", UserInfoManager.userBean.get())
                // storyInfo is a pointer column, so it is matched with a Pointer-typed JSON object
                // naming the class and the story's objectId rather than with the plain id string.
                addWhereEqualTo("storyInfo", JSONObject().run {
                    put("__type", "Pointer")
                    put("className", "StoryInfoBean")
                    put("objectId", storyId)
                })
            }.findObjects(ChapterCreateListener(onError, this))
        }
    }

    /**
     * 设置监听器
     */
    override fun initListener() {
        super.initListener()
        ClickAction.onClick(binding.btAddCreate) {
            ifCreationPeriod {
                //添加新创作界面
                val addNewCreateView = { videoCode: String? ->
                    launchSafelyWithHandlers({

                        showLoadingDialog()

                        //扣除五个积分
                        val modifierCreditsJsonObject = suspendCoroutine<String> { coroutine ->
                            bmobCloudCode("modifierCredits", {
                                put("userId", UserInfoManager.userId.get())
                                put("credits", -5)
                                // Both payment paths send -5 credits. videoCode is null when the
                                // balance pays and holds the ad's code when a rewarded video was
                                // watched.
                                put("videoCode", videoCode)
                            }, {
                                coroutine.resume(it)
                            }, {
                                // The error callback may pass a null throwable, so a bare
                                // RuntimeException is substituted to keep the coroutine from being
                                // resumed without a failure.
                                coroutine.resumeWithException(it ?: RuntimeException())
                            })
                        }

                        //隐藏添加按钮
                        binding.btAddCreate.visibility = View.GONE

                        hideLoadingDialog()

                        // Only when the server's reply is accepted by syncBMobUserInfo is an empty
                        // card added. It has no chapter id, state 0 and autoSave on, so it is
                        // saved at once and receives its id.
                        if (syncBMobUserInfo(modifierCreditsJsonObject)) {
                            //添加一个新创作
                            addChapterCreateView("", "", 0, false, true)
                        }
                    }, {
                        hideLoadingDialog()
                        it.showErrorToast(
                            "添加新创作失败",
                        )
                    })
                }


                // The balance decides the dialog. With 3 credits the user is offered a rewarded
                // video instead. With 5 or more the user is asked to spend credits.
                if (UserInfoManager.credits.get() < 5) {
                    requireActivity().alert {
                        title = "${getString(R.string.credits_name)}不足"
                        message =
                            "您当前拥有${UserInfoManager.credits.get()}${getString(R.string.credits_name)},\n需要5${getString(R.string.credits_name)}才能添加新创作,\n是否看视频添加新创作?"
                        positiveButton("确定") {
                            //看视频
                            showRewardAd { adCode, played ->
                                if (played) {
                                    // The add runs only if the ad reports it was played, passing
                                    // along the code it returned.
                                    addNewCreateView(adCode)
                                } else {
                                    Toast.makeText(
                                        requireActivity(),
                                        "添加新创作失败",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        negativeButton("取消") {
                            hideLoadingDialog()
                        }
                    }.show()
                } else {
                    //消耗五个积分 添加一个空的创作视图
                    requireActivity().alert {
                        title = "添加新创作"
                        message =
                            "您当前拥有${UserInfoManager.credits.get()}${getString(R.string.credits_name)},\n需要5${getString(R.string.credits_name)}才能添加新创作,\n是否消耗积分添加新创作?"
                        positiveButton("确定") {
                            //扣除五个积分
                            addNewCreateView(null)
                        }
                        negativeButton("取消") {
                            hideLoadingDialog()
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * 提交保存章节内容
     */
    private fun doSaveContent(
        chapterId: String,
        content: String,
        end: Boolean,
        callback: String.() -> Unit,
    ) {

        // Differs from doReleaseContent only in sending release=false and in its failure message.
        showLoadingDialog()
        bmobCloudCode(
            "submitChapterInfo",
            {
                put("storyId", storyId)
                put("chapter", chapter)
                put("content", content)
                put("release", false)
                put("chapterId", chapterId)
                put("end", end)
                put("authorId", UserInfoManager.userId.get())
            },
            {
                //校验返回结果
                if (it.startsWith("err:")) {
                    Toast.makeText(requireActivity(), it.replace("err:", ""), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // The callback receives the reply string as its receiver; callers store it in
                    // the card's tag as the chapter id.
                    callback.invoke(it)
                }
                hideLoadingDialog()
            },
            {

                hideLoadingDialog()

                it.showErrorToast(
                    "章节保存失败!!!",
                )
            })
    }

    /**
     * 提交发布章节内容
     */
    private fun doReleaseContent(
        chapterId: String,
        content: String,
        end: Boolean,
        callback: String.() -> Unit,
    ) {
        showLoadingDialog()
        bmobCloudCode(
            "submitChapterInfo",
            {
                put("storyId", storyId)
                put("chapter", chapter)
                put("content", content)
                // release=true marks this submission as a publication of the same entry that
                // doSaveContent stores.
                put("release", true)
                put("chapterId", chapterId)
                put("end", end)
                put("authorId", UserInfoManager.userId.get())
            },
            {
                //校验返回结果
                if (it.startsWith("err:")) {
                    Toast.makeText(requireActivity(), it.replace("err:", ""), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    callback.invoke(it)
                }
                hideLoadingDialog()
            },
            {

                hideLoadingDialog()

                it.showErrorToast(
                    "章节发布失败!!!",
                )
            })
    }

    /**
     * 添加创作内容
     */
    @SuppressLint("SetTextI18n")
    fun addChapterCreateView(
        chapterId: String,
        content: String,
        state: Int,
        initEnd: Boolean,
        autoSave: Boolean,
    ) {
        //添加一个创作界面
        LayoutChapterCreateBinding.inflate(layoutInflater).also { layoutBinding ->
            layoutBinding.root.tag = chapterId

            // The number comes from the cards already in the container, counted before this one is
            // added at the end. With two cards present, this one is titled as the third.
            layoutBinding.tvTitle.text = "第${binding.llChapterCreate.childCount + 1}篇创作"
            //设置内容
            layoutBinding.content = Utils.toFullWidth(content)

            // The end checkbox is shown only from chapter 1000 on. Save and release always send
            // its checked state, even when it is hidden.
            if (chapter >= 1000) {
                layoutBinding.cbEnd.visibility = View.VISIBLE
                layoutBinding.cbEnd.isChecked = initEnd
            }

            //自动保存
            if (autoSave) {
                // The end flag is read from the checkbox after the chapter check above, so it
                // carries initEnd only for chapters of 1000 and above.
                doSaveContent(chapterId, content, layoutBinding.cbEnd.isChecked) {
                    layoutBinding.root.tag = this
                }
            }

            //说明是新创作
            if (state == ChapterInfoBean.STATE_CREATION) {
                //编辑状态
                layoutBinding.etContent.isEnabled = true
                //展示保存按钮
                layoutBinding.tvSave.visibility = View.VISIBLE

                //设置保存监听
                ClickAction.onClick(layoutBinding.tvSave) {
                    // A missing, non-string or empty tag falls back to the chapterId the card was
                    // created with.
                    val tag = layoutBinding.root.tag as? String
                    doSaveContent(
                        if (tag.isNullOrEmpty()) chapterId else tag,
                        layoutBinding.etContent.text.toString(),
                        layoutBinding.cbEnd.isChecked
                    ) {
                        //设置返回的chapterId
                        layoutBinding.root.tag = this
                        //提示用户保存成功
                        Toast.makeText(
                            requireActivity(),
                            "章节保存成功!!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                //设置发布监听
                ClickAction.onClick(layoutBinding.tvRelease) {
                    val content = layoutBinding.etContent.text.toString()
                    //内容字数
                    if (content.length < 300) {
                        Toast.makeText(
                            requireActivity(),
                            "章节创作字数不足",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@onClick
                    }

                    val tag = layoutBinding.root.tag as? String
                    doReleaseContent(
                        if (tag.isNullOrEmpty()) chapterId else tag,
                        content,
                        layoutBinding.cbEnd.isChecked
                    ) {
                        //关闭发布按钮
                        layoutBinding.etContent.isEnabled = false
                        layoutBinding.line2.visibility = View.GONE
                        layoutBinding.tvSave.visibility = View.GONE
                        layoutBinding.tvRelease.visibility = View.GONE
                        //显示添加按钮
                        binding.btAddCreate.visibility = View.VISIBLE


                        Toast.makeText(
                            requireActivity(),
                            "章节发布成功!!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


                //是否要发布按钮
                val checkReleaseShowState = {
                    //字数统计 (the EditText's text: the binding's content is set by a watcher that runs after this one)
                    if ((layoutBinding.etContent.text?.length ?: 0) >= 300) {
                        // The threshold matches the release check: 299 characters hide the button
                        // and 300 show it.
                        layoutBinding.tvRelease.visibility = View.VISIBLE
                    } else {
                        layoutBinding.tvRelease.visibility = View.GONE
                    }
                }

                //校验发布状态
                checkReleaseShowState()

                //设置文字变化监听
                layoutBinding.etContent.addTextChangeListener { _, _, _, _ ->
                    //是否展示发布按钮
                    checkReleaseShowState()
                }
            } else {
                //关闭编辑状态
                layoutBinding.etContent.isEnabled = false
                // Cards not in the creation state lose the divider and both actions, leaving only
                // read-only text.
                layoutBinding.line2.visibility = View.GONE
                layoutBinding.tvSave.visibility = View.GONE
                layoutBinding.tvRelease.visibility = View.GONE
            }

            layoutBinding.root.setMargins(null, null, null, null, getDpUnit(8), getDpUnit(4))
            // The new card is appended after all existing ones.
            binding.llChapterCreate.addView(layoutBinding.root)
        }
    }
}
