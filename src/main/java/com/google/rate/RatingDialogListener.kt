package com.google.rate

/**
 * Events of RateDialog; each does nothing unless overridden.
 */
abstract class RatingDialogListener {
    open fun onChangeStar(rate: Int) {}

    open fun onSubmitButtonClicked(rate: Int, comment: String) {}

    open fun onLaterButtonClicked() {}

    open fun onDone() {}
}
