/*
 * Holds the Mine screen's state: user fields, switches and the feedback-dot flag are read together
 * into one UserUiState, which refreshInfo and saveDot replace whole rather than patch. refreshInfo
 * first republishes cached values, then refreshes the switches and the user from the backend,
 * publishes again and loads the VIP template. fakeLoading empties the cache directory while two
 * replaying shared flows report its start and end.
 */
package com.zaltabex.module_user.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_user.network.result.TemplateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the Mine screen shows of the user. */
data class UserUiState(
    val payStatus: Boolean = false,
    val isLogin: Boolean = false,
    val headIcon: String = "",
    val vip: Boolean = false,
    val mDot: Boolean = false,
    val icp: String = "",
) {
    fun isLocalHead() = headIcon.isEmpty()

    fun isVip() = vip
}

class UserMineViewModel : ViewModel() {
    enum class CleanState { START, STOP }

    /**
     * Built synchronously from local stores at construction, so the screen has a value before any
     * refresh finishes.
     */
    private val _userUiState = MutableStateFlow(readUiState())
    val userUiState: StateFlow<UserUiState> = _userUiState

    private val _templateResult = MutableStateFlow<TemplateResult>(TemplateResult.Default())
    val templateResult: Flow<TemplateResult> = _templateResult

    // Shared flows hand every value on, so a quick START/STOP or true/false pair is not merged;
    // the last one is replayed to a screen that collects again after it stopped.
    private val _cleanState = MutableSharedFlow<CleanState>(replay = 1)
    val cleanState: Flow<CleanState> = _cleanState

    private val loading = MutableSharedFlow<Boolean>(replay = 1)

    val userName: String?
        get() = UserInfoUtils.getInstance().user?.name

    fun isLoading(): Flow<Boolean> = loading

    /**
     * mDot stays true until saveDot has stored the seen flag; without a user, isLogin and vip are
     * both false.
     */
    private fun readUiState(): UserUiState {
        val switches = SwitchKeyUtils.switches()
        val user = UserInfoUtils.getInstance().user
        return UserUiState(
            payStatus = switches.pay_switch,
            isLogin = user != null,
            headIcon = user?.head_icon.orEmpty(),
            vip = user?.vip == true,
            mDot = !MmkvUtils.get(DOT_SEEN, false),
            icp = switches.icp,
        )
    }

    /** Re-reads the user, the switches and the template. */
    fun refreshInfo() {
        _userUiState.value = readUiState()
        viewModelScope.launch {
            // Each refresh is wrapped on its own, so a failing switch refresh still lets the user
            // refresh run, and neither failure stops the state being re-read from what is cached.
            runCatching { SwitchKeyUtils.refresh() }
            runCatching { UserInfoUtils.getInstance().refresh() }
            _userUiState.value = readUiState()
            _templateResult.value = TemplateResult.load()
        }
    }

    /** The feedback dot has been seen. */
    fun saveDot() {
        MmkvUtils.save(DOT_SEEN, true)
        _userUiState.value = readUiState()
    }

    /** Clears the app's cache files, loading meanwhile. */
    fun fakeLoading() {
        // START and loading true go out before the deletion, STOP and false after it; only the
        // directory's entries are deleted, and a null listing deletes nothing.
        viewModelScope.launch {
            _cleanState.emit(CleanState.START)
            loading.emit(true)
            withContext(Dispatchers.IO) {
                BaseApplication.getApplication().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            }
            _cleanState.emit(CleanState.STOP)
            loading.emit(false)
        }
    }

    companion object {
        private const val DOT_SEEN = "FEEDBACK_DOT_SEEN"
    }
}
