/*
 * Builds and shows a Material snackbar whose stock text and action are hidden and replaced by an
 * inflated custom layout. show creates the snackbar, pads it, clears its background and optionally
 * anchors it. It then passes the snackbar's layout to configureSnackBar, which inflates the
 * binding, tints the level view through setSnackBarBackground, fills either the short or the long
 * variant, and inserts the result. The snackbar is shown only after the custom view has been
 * added.
 */
package com.drareria.iro.util

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.snackbar.Snackbar
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.CustomSnackbarBinding

/**
 * Utilities for working with snackbars.
 */
object SnackBarUtilV2 {
    @JvmStatic
    fun show(
        anchorView: View,
        shortMessage: String?,
        longMessage: String?,
        level: SnackBarLevel,
        duration: Int,
        anchorPositionId: Int,
        actionText: String?,
        onClickListener: View.OnClickListener?,
    ) {
        // If there is no shortMessage, fall back to longMessage
        val message = shortMessage ?: longMessage
        // At least one of shortMessage or longMessage must be non-null; if both are null, the !!
        // throws before any view work happens.
        val snackbar =
            Snackbar.make(anchorView, message!!, duration).also { snackbar ->
                // Set padding programmatically
                val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
                snackbarLayout?.apply {
                    // Padding values are raw pixels, not density-scaled: 64 on the left and right
                    // and 24 at the bottom.
                    setPadding(64, 0, 64, 24)
                }

                // Hide the default content while inflating custom layout
                val snackbarTextId = com.drareria.iro.R.id.snackbar_text
                val snackbarText = snackbar.view.findViewById<TextView>(snackbarTextId)!!
                val snackbarActionId = com.drareria.iro.R.id.snackbar_action
                val snackbarAction = snackbar.view.findViewById<TextView>(snackbarActionId)!!
                // INVISIBLE rather than GONE keeps the stock views' space in the layout.
                snackbarText.visibility = View.INVISIBLE
                snackbarAction.visibility = View.INVISIBLE

                // Make the default background transparent
                snackbarLayout?.setBackgroundColor(anchorView.context.resources.getColor(R.color.drareria_transparent))
            }

        // Anchor the snackbar to the given view id, if any
        try {
            // -1 means no anchor; an id that setAnchorView cannot resolve makes it throw, which is
            // logged, and the snackbar still shows without an anchor.
            if (anchorPositionId != -1) {
                snackbar.setAnchorView(anchorPositionId)
            }
        } catch (e: IllegalArgumentException) {
            DrareriaLog.logE(SnackBarUtil::class.java, e)
        }

        configureSnackBar(
            anchorView,
            level,
            longMessage,
            actionText,
            shortMessage,
            snackbar.view as? Snackbar.SnackbarLayout,
            onClickListener,
        )
        snackbar.show()
    }

    /**
     * shortMessage picks the layout variant: when present it wins even if longMessage is also set,
     * which matches the fallback in show.
     */
    private fun configureSnackBar(
        anchorView: View,
        level: SnackBarLevel,
        longMessage: String?,
        actionText: String?,
        shortMessage: String?,
        snackbarView: Snackbar.SnackbarLayout?,
        onClickListener: View.OnClickListener?,
    ) {
        // Inflated without a parent and attached to the snackbar layout as its first child at the
        // end; nothing is attached if the layout cast in show yielded null.
        val binding = CustomSnackbarBinding.inflate(LayoutInflater.from(anchorView.context))

        // Get the view
        val snackbarLevel = binding.level

        // Set the background level
        setSnackBarBackground(setSnackBarBackgroundLevel = level, view = snackbarLevel)

        // Set the text
        if (shortMessage != null) {
            // Set short text and new action visibility
            binding.snackbarText.text = shortMessage
            // Short variant: the long text and default button are hidden, and the action view is
            // filled only when actionText is given; otherwise it keeps the layout's own text and
            // gets no listener.
            binding.snackbarLongText.visibility = View.GONE
            binding.snackbarButton.visibility = View.GONE
            actionText?.let { actionText ->
                binding.action.text = actionText
                binding.action.setOnClickListener(onClickListener)
            }
        } else {
            // Set long text and default button visibility
            binding.snackbarLongText.text = longMessage
            // Long variant: text and listener are set as passed, so a null actionText clears the
            // button text and a null listener leaves no click handler.
            binding.snackbarButton.text = actionText
            binding.snackbarButton.setOnClickListener(onClickListener)
        }

        // Add the view
        snackbarView?.addView(binding.root, 0)
    }

    @JvmStatic
    fun setSnackBarBackground(
        view: TextView,
        setSnackBarBackgroundLevel: SnackBarLevel,
    ) {
        // Only the background tint list is replaced; the background drawable itself stays as the
        // layout defines it.
        when (setSnackBarBackgroundLevel) {
            SnackBarLevel.SUCCESS -> {
                view.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        view.context,
                        R.color.drareria_palette_blue_default,
                    )
            }

            SnackBarLevel.WARNING -> {
                view.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        view.context,
                        R.color.drareria_palette_warning_orange,
                    )
            }

            SnackBarLevel.ERROR -> {
                view.backgroundTintList =
                    AppCompatResources.getColorStateList(
                        view.context,
                        R.color.drareria_palette_cancel_red,
                    )
            }
        }
    }
}
