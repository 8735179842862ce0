/*
 * A five-star rating dialog that sends low ratings to a comment form and high ratings to the app's
 * store page. newInstance stores the layout id in the arguments. onCreate reads that id back and
 * restores the config through a ViewModel, then onCreateView inflates the layout and onViewCreated
 * runs init, which first looks up the child views and then attaches click handlers. Taps on stars
 * and on submit share the starRate field and the looked-up view fields. Both paths write the same
 * "isRated" flag to the "prox" preferences and report to the config's listener.
 */
package com.google.rate

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinedor.proxads.R

class RateDialog: DialogFragment() {
    /**
     * Set through setConfig before showing. When it is null, no listener is called and the
     * layout's own texts stay in place.
     */
    private var mConfig: ProxRateConfig ?= null
    private var mView: View?= null
    /**
     * Stays 0 until a star is tapped, and clickSubmit treats any value below 1 as no selection.
     */
    private var starRate = 0
    private var txtStarDes: TextView?= null
    /**
     * Holds five texts indexed by star minus one, and is filled in initView.
     */
    private var starDes: List<String>?= null
    private var btnStar1: ImageView? = null
    private var btnStar2: ImageView? = null
    private var btnStar3: ImageView? = null
    private var btnStar4: ImageView? = null
    private var btnStar5: ImageView? = null
    private var layoutLater: View? = null
    private var edtComment: EditText? = null
    private var btnSubmit: Button? = null
    /**
     * Starts as the built-in layout and is replaced in onCreate by the id stored in the arguments.
     */
    @LayoutRes private var layoutId = R.layout._dialog_rating

    fun getConfig(): ProxRateConfig? {
        return mConfig
    }

    fun setConfig(config: ProxRateConfig) {
        mConfig = config
    }

    /**
     * Does nothing unless the dialog is visible. Using dismissAllowingStateLoss means a call that
     * arrives after state was saved, such as the delayed one in clickStar, does not throw; any
     * exception is printed.
     */
    override fun dismiss() {
        if (isVisible) {
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Keeps the config, which a Bundle cannot hold, for the instance recreated with its activity. */
    class ConfigHolder : ViewModel() {
        var config: ProxRateConfig? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = ViewModelProvider(this)[ConfigHolder::class.java]
        // On a fresh instance mConfig came from setConfig and is stored in the holder. On an
        // instance recreated with its activity mConfig is null and is taken back from the holder.
        if (mConfig == null) mConfig = holder.config else holder.config = mConfig
        if (arguments != null) {
            layoutId = requireArguments().getInt(LAYOUT_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so that initView, loadConfig and clickSubmit can find child views.
        mView = inflater.inflate(layoutId, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run only after the view exists, because every lookup goes through mView.
        init()
    }

    private fun clickStar(star: Int) {
        // Only 1 to 5 update the state. Any other value skips this block but still reaches the
        // when below, which clears all stars.
        if (star >= 1 && star < 6) {
            starRate = star
            mConfig?.listener?.onChangeStar(star)
            txtStarDes?.text = starDes?.get(star - 1)
            // Ratings of 1 to 3 reveal the comment box and submit button. Ratings of 4 and 5 hide
            // them, mark the app rated, open the store and close the dialog. For example, a tap on
            // star 4 sets starRate to 4 and shows the fourth description.
            if (star in 1..3) {
                edtComment?.visibility = View.VISIBLE
                layoutLater?.visibility = View.GONE
                btnSubmit?.visibility = View.VISIBLE
            } else {
                edtComment?.visibility = View.GONE
                layoutLater?.visibility = View.GONE
                btnSubmit?.visibility = View.GONE
                val shared = requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
                shared.edit().putBoolean("isRated", true).apply()
                linkToStore()
                // Runs 1000 ms later on the main thread, and dismiss ignores the call if the
                // dialog is no longer visible by then.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1000)
            }
        }
        // Activates the first N star views and deactivates the rest; for example, 3 activates
        // stars 1 to 3 and clears 4 and 5.
        when (star) {
            1 -> initViewStar(star1 = true, star2 = false, star3 = false, star4 = false, star5 = false)
            2 -> initViewStar(star1 = true, star2 = true, star3 = false, star4 = false, star5 = false)
            3 -> initViewStar(star1 = true, star2 = true, star3 = true, star4 = false, star5 = false)
            4 -> initViewStar(star1 = true, star2 = true, star3 = true, star4 = true, star5 = false)
            5 -> initViewStar(star1 = true, star2 = true, star3 = true, star4 = true, star5 = true)
            else -> initViewStar(star1 = false, star2 = false, star3 = false, star4 = false, star5 = false)
        }
    }

    private fun clickSubmit(view: View) {
        hideKeyboard(view)
        // With no star chosen, a notice alert is shown and the rating dialog stays open.
        if (starRate < 1) {
            val dialog = AlertDialog.Builder(
                requireActivity()
            ).create()
            dialog.setTitle(getString(R.string._notify))
            dialog.setMessage(getString(R.string._please_select_star))
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string._ok))
            { alert, _ -> alert.dismiss() }
            dialog.show()
        } else {
            val shared = requireContext().getSharedPreferences("prox", Context.MODE_PRIVATE)
            shared.edit().putBoolean("isRated", true).apply()
            val dialog = AlertDialog.Builder(
                requireActivity()
            ).create()
            dialog.setTitle(getString(R.string._thanks))
            dialog.setMessage(getString(R.string._thank_for_rating))
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string._ok))
            { alert, _ ->  alert.dismiss()
                if (mConfig?.listener != null) {
                    mConfig?.listener!!.onDone()
                }
            }
            // The rating dialog closes before the thanks alert appears. The alert is built on the
            // activity, so it stays up. onSubmitButtonClicked fires right away below, while onDone
            // fires only later, when the user taps OK on the alert.
            dismiss()
            dialog.show()
            mConfig?.let { config ->
                config.listener?.let { listener ->
                    var comment = ""
                    try {
                        // Reads the comment through a new lookup on mView rather than through
                        // edtComment.
                        comment = mView?.findViewById<EditText>(R.id.comment)?.text.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    listener.onSubmitButtonClicked(starRate, comment)
                }
            }

        }
    }

    /**
     * Used both on submit and on taps on the root view.
     */
    private fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun init() {
        // initView must fill the view fields first. Otherwise every listener assignment in
        // initEvents would hit a null field and do nothing.
        initView()
        initEvents()
    }

    private fun initEvents() {
        btnStar1?.setOnClickListener { clickStar(1) }
        btnStar2?.setOnClickListener { clickStar(2) }
        btnStar3?.setOnClickListener { clickStar(3) }
        btnStar4?.setOnClickListener { clickStar(4) }
        btnStar5?.setOnClickListener { clickStar(5) }
        btnSubmit?.setOnClickListener { view -> clickSubmit(view) }
        // Notifies the listener and then closes the dialog without writing the "isRated" flag.
        layoutLater?.setOnClickListener { view ->
            if (mConfig?.listener != null) {
                mConfig?.listener!!.onLaterButtonClicked()
            }
            dismiss()
        }
        // A tap on an empty part of the dialog hides the keyboard.
        mView?.setOnClickListener { v -> hideKeyboard(v) }
    }

    private fun initView() {
        // Gives a transparent window background so that only the layout draws, at full width and
        // content height, centered.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = dialog!!.window!!.attributes
            params.gravity = Gravity.CENTER
            dialog!!.window!!.attributes = params
        }
        // Applies optional overrides from the config; each one is set only when the config
        // supplies a value.
        if (mConfig != null) {
            loadConfig()
        }
        // The order matches the star count, from one to five.
        starDes = listOf(getString(R.string._very_bad), getString(R.string._not_good), getString(R.string._quite_ok), getString(R.string._very_good), getString(R.string._excellent))
        // Each lookup is wrapped on its own. An id missing from a custom layout leaves that field
        // null, and the safe calls elsewhere then skip it.
        btnStar1 = try {
            mView?.findViewById(R.id.btn_rate1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        btnStar2 = try {
            mView?.findViewById(R.id.btn_rate2)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        btnStar3 = try {
            mView?.findViewById(R.id.btn_rate3)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        btnStar4 = try {
            mView?.findViewById(R.id.btn_rate4)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        btnStar5 = try {
            mView?.findViewById(R.id.btn_rate5)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        txtStarDes = try {
            mView?.findViewById(R.id.star_des)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        edtComment = try {
            mView?.findViewById(R.id.comment)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The comment is cleared each time the view is built.
        edtComment?.setText("")
        layoutLater = try {
            mView?.findViewById(R.id.layout_later)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        btnSubmit = try {
            mView?.findViewById(R.id.submit)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun initViewStar(star1: Boolean, star2: Boolean, star3: Boolean, star4: Boolean, star5: Boolean) {
        btnStar1?.isActivated = star1
        btnStar2?.isActivated = star2
        btnStar3?.isActivated = star3
        btnStar4?.isActivated = star4
        btnStar5?.isActivated = star5
    }

    /**
     * Tries the market: scheme first. If no app handles it, the ActivityNotFoundException leads to
     * the web page for the same package id.
     */
    private fun linkToStore() {
        val packageName = requireActivity().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    private fun loadConfig() {
        if (dialog != null) {
            // Without a config value, taps outside the dialog do not close it.
            dialog!!.setCanceledOnTouchOutside(mConfig?.isCanceledOnTouchOutside ?: false)
        }
        // Each override sits in its own try block, so a view missing from a custom layout does not
        // stop the others.
        try {
            if (mConfig?.getTitle() != null) {
                mView!!.findViewById<TextView>(R.id.tv_rating_title).text = mConfig?.getTitle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getDescription() != null) {
                mView!!.findViewById<TextView>(R.id.tv_rating_description).text = mConfig?.getDescription()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getForegroundIcon() != null) {
                mView!!.findViewById<ImageView>(R.id.icon).setImageDrawable(mConfig?.getForegroundIcon())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getBackgroundIcon() != null) {
                // Targets the same icon view as the foreground drawable, setting its background
                // instead of its image.
                mView!!.findViewById<ImageView>(R.id.icon).background = mConfig?.getBackgroundIcon()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mConfig?.getCommentHint() != null) {
                mView!!.findViewById<EditText>(R.id.comment).hint = mConfig?.getCommentHint()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early while the dialog is visible. Otherwise it first removes this fragment from the
     * manager and then shows it again; any exception is printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isVisible) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        private const val LAYOUT_ID = "LAYOUT_ID"

        /**
         * Create new instance of RateDialog with layoutId
         * @param layoutId which you want to use as dialog layout
         * @return New instance of RateDialog
         */
        @JvmOverloads
        fun newInstance(@LayoutRes layoutId: Int = R.layout._dialog_rating): RateDialog {
            // The layout id travels in the arguments, which survive recreation. The config cannot,
            // and it relies on ConfigHolder instead.
            val args = Bundle()
            args.putInt(LAYOUT_ID, layoutId)
            val frag = RateDialog()
            frag.arguments = args
            return frag
        }
    }
}
