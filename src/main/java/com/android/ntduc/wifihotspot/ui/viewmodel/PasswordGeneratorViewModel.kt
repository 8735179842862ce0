/*
 * Holds a password length and four character-class switches as LiveData, each first read from Hawk
 * storage, and builds a random password from them. generatePassword writes the current length and
 * switches back to Hawk, then, on the IO dispatcher, adds one random character from each enabled
 * class in the fixed order upper case, lower case, symbols, numbers. It pools those classes and
 * fills the remaining length from the pool. The result is posted to password after withContext
 * returns to the viewModelScope dispatcher. The size and toggle methods only change LiveData, so
 * nothing is saved to Hawk until generatePassword runs.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.ntduc.wifihotspot.R
import com.android.ntduc.wifihotspot.data.DataRepositorySource
import com.android.ntduc.wifihotspot.ui.base.BaseViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected by Hilt with a repository that the shown code never calls; the password length comes
 * out as the larger of size and the number of enabled classes, for example size 2 with all four
 * classes gives four characters.
 */
@HiltViewModel
class PasswordGeneratorViewModel @Inject constructor(private val repository: DataRepositorySource) :
    BaseViewModel() {

    /**
     * Hawk keys paired with the values used when a key was never stored, so a fresh install starts
     * at length 8 with only numbers enabled.
     */
    companion object {
        private const val KEY_SIZE_DEFAULT = "KEY_SIZE_DEFAULT"
        private const val SIZE_DEFAULT = 8
        private const val KEY_UPPER_CASE_DEFAULT = "KEY_UPPER_CASE_DEFAULT"
        private const val UPPER_CASE_DEFAULT = false
        private const val KEY_LOWER_CASE_DEFAULT = "KEY_LOWER_CASE_DEFAULT"
        private const val LOWER_CASE_DEFAULT = false
        private const val KEY_SYMBOLS_DEFAULT = "KEY_SYMBOLS_DEFAULT"
        private const val SYMBOLS_DEFAULT = false
        private const val KEY_NUMBER_DEFAULT = "KEY_NUMBER_DEFAULT"
        private const val NUMBER_DEFAULT = true
    }

    // source of randomness for generated passwords
    private val random = SecureRandom().asKotlinRandom()

    // default state
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _size = MutableLiveData(Hawk.get(KEY_SIZE_DEFAULT, SIZE_DEFAULT))
    /**
     * An empty string means no password is shown; resetStatePassword puts it back to this state.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _password = MutableLiveData("")

    // config
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isEnableUpperCase = MutableLiveData(Hawk.get(KEY_UPPER_CASE_DEFAULT, UPPER_CASE_DEFAULT))
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isEnableLowerCase = MutableLiveData(Hawk.get(KEY_LOWER_CASE_DEFAULT, LOWER_CASE_DEFAULT))
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isEnableNumbers = MutableLiveData(Hawk.get(KEY_NUMBER_DEFAULT, NUMBER_DEFAULT))
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val _isEnableSymbols = MutableLiveData(Hawk.get(KEY_SYMBOLS_DEFAULT, SYMBOLS_DEFAULT))

    /**
     * The context is needed to read the four character-set string resources.
     */
    fun generatePassword(context: Context) {
        viewModelScope.launch {
            // A null size falls back to the stored length, which is then saved so the next launch
            // starts from it.
            val size = _size.value ?: Hawk.get(KEY_SIZE_DEFAULT, SIZE_DEFAULT)
            Hawk.put(KEY_SIZE_DEFAULT, size)
            val result = StringBuilder(size)
            // Collects every enabled character set, so the fill step below can draw from all of
            // them.
            var allowedChars = ""
            withContext(Dispatchers.IO) {
                // apply returns its non-null Boolean receiver, so the run block after the elvis
                // runs only when the LiveData value is null, not when it is false.
                _isEnableUpperCase.value?.apply {
                    val check = this
                    Hawk.put(KEY_UPPER_CASE_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_upper_case)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                } ?: kotlin.run {
                    // With no live value, the stored flag decides and is written back unchanged.
                    val check = Hawk.get(KEY_UPPER_CASE_DEFAULT, UPPER_CASE_DEFAULT)
                    Hawk.put(KEY_UPPER_CASE_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_upper_case)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                }

                _isEnableLowerCase.value?.apply {
                    val check = this
                    Hawk.put(KEY_LOWER_CASE_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_lower_case)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                } ?: kotlin.run {
                    val check = Hawk.get(KEY_LOWER_CASE_DEFAULT, LOWER_CASE_DEFAULT)
                    Hawk.put(KEY_LOWER_CASE_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_lower_case)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                }

                _isEnableSymbols.value?.apply {
                    val check = this
                    Hawk.put(KEY_SYMBOLS_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_symbols)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                } ?: kotlin.run {
                    val check = Hawk.get(KEY_SYMBOLS_DEFAULT, SYMBOLS_DEFAULT)
                    Hawk.put(KEY_SYMBOLS_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_symbols)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                }

                _isEnableNumbers.value?.apply {
                    val check = this
                    Hawk.put(KEY_NUMBER_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_numbers)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                } ?: kotlin.run {
                    val check = Hawk.get(KEY_NUMBER_DEFAULT, NUMBER_DEFAULT)
                    Hawk.put(KEY_NUMBER_DEFAULT, check)
                    if (check) {
                        val data = context.getString(R.string.str_numbers)
                        allowedChars += data
                        result.append(data[random.nextInt(data.length)])
                    }
                }

                // With every class off, nothing is appended at all and the posted password is
                // empty.
                if (allowedChars.isNotEmpty()) {
                    // Fill the remaining length with random allowed characters
                    for (i in result.length + 1..size) {
                        result.append(allowedChars[random.nextInt(allowedChars.length)])
                    }
                }
            }

            // Runs after withContext returns, on the viewModelScope dispatcher, so the value is
            // set there rather than on the IO thread.
            _password.value = result.toString()
        }
    }

    /**
     * Read-only views of the mutable state, so only this ViewModel's methods can change it.
     */
    val password: LiveData<String>
        get() = _password

    val size: LiveData<Int>
        get() = _size

    val isEnableUpperCase: LiveData<Boolean>
        get() = _isEnableUpperCase

    val isEnableLowerCase: LiveData<Boolean>
        get() = _isEnableLowerCase

    val isEnableNumbers: LiveData<Boolean>
        get() = _isEnableNumbers

    val isEnableSymbols: LiveData<Boolean>
        get() = _isEnableSymbols

    fun resetStatePassword() {
        _password.value = ""
    }

    /**
     * Has no upper bound; a null size counts from the stored length, so a stored 8 becomes 9.
     */
    fun addSize() {
        _size.value = _size.value?.plus(1) ?: Hawk.get(KEY_SIZE_DEFAULT, SIZE_DEFAULT) + 1
    }

    /**
     * For example, a stored length of 1 with a null live value gives 0, which is raised back to 1.
     */
    fun minusSize() {
        // The size stops at 1, so generatePassword never gets a negative size.
        _size.value = (_size.value?.minus(1) ?: Hawk.get(KEY_SIZE_DEFAULT, SIZE_DEFAULT) - 1).coerceAtLeast(1)
    }

    /**
     * A null value is treated as the default before negating, so a null upper-case switch turns
     * on.
     */
    fun changeStatusUpperCase() {
        _isEnableUpperCase.value = !(_isEnableUpperCase.value ?: UPPER_CASE_DEFAULT)
    }

    fun changeStatusLowerCase() {
        _isEnableLowerCase.value = !(_isEnableLowerCase.value ?: LOWER_CASE_DEFAULT)
    }

    fun changeStatusSymbols() {
        _isEnableSymbols.value =
            !(_isEnableSymbols.value ?: SYMBOLS_DEFAULT)
    }

    /**
     * Numbers default to on, so a null value here becomes false and the first toggle turns numbers
     * off.
     */
    fun changeStatusNumbers() {
        _isEnableNumbers.value =
            !(_isEnableNumbers.value ?: NUMBER_DEFAULT)
    }
}
