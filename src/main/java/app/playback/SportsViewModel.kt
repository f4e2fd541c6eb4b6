/*
 * Loads sports matches from the repository into a StateFlow and keeps them current with a
 * background loop. Creation starts a forced fetch and then the loop. The loop waits 30 or 60
 * seconds, depending on whether the current matches look live, and then starts a silent refresh
 * that replaces only the match list. fetchMatches alone sets loading, error and
 * initialLoadComplete, and it refuses to start while an earlier fetch is still loading.
 */
package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.solvavia.SportsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SportsViewModel(private val repository: SportsRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(SportsState())
    val state: StateFlow<SportsState> = mutableState

    /**
     * Handle to the refresh loop, kept so that a restart or onCleared can cancel it.
     */
    private var refreshJob: Job? = null

    init {
        println("[SportsViewModel] Initializing, fetching live matches...")
        // 加载完整的直播列表
        fetchMatches(forceRefresh = true)
        // 启动后台自动刷新
        startBackgroundRefresh()
    }

    /**
     * 静默刷新 - 在后台默默更新数据，不改变 loading 状态
     */
    private fun silentRefresh() {
        viewModelScope.launch {
            try {
                // Only the first component of the repository's result is used.
                val matches = repository.fetchMatches(forceRefresh = true).first
                // Only matches change here, so a failed silent refresh never shows an error or a
                // loading indicator.
                mutableState.update { it.copy(matches = matches) }
                println("[SportsViewModel] Silent refresh completed: ${matches.size} matches")
            } catch (e: Exception) {
                println("[SportsViewModel] Silent refresh failed: ${e.message}")
            }
        }
    }

    /**
     * 启动后台自动刷新 - 有直播比赛时每30秒刷新一次，否则每60秒
     */
    private fun startBackgroundRefresh() {
        // Cancelling any earlier loop first keeps two loops from refreshing side by side.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (isActive) {
                // Liveness is judged on the list from before the wait, so each interval follows
                // the previous refresh's result.
                val matches = mutableState.value.matches
                // 判断是否有直播比赛（刷新频率更高）
                val hasLiveMatches = matches.any {
                    // Statuses are compared exactly and with case, so "LIVE" or "ht" count as not
                    // live.
                    it.status in listOf(
                        "MatchIng",     // 进行中
                        "MatchLiving",  // 进行中
                        "live",         // 通用直播
                        "in_progress",  // 通用进行中
                        "1H", "2H",     // 上下半场
                        "HT",           // 中场休息
                        "ET",           // 加时
                        "PEN"           // 点球
                    )
                }

                // 有直播比赛时30秒刷新，否则60秒刷新
                val interval = if (hasLiveMatches) 30_000L else 60_000L
                // The wait comes before the refresh, so the first background refresh runs at least
                // 30 seconds after creation.
                delay(interval)

                println("[SportsViewModel] Background refresh (interval=${interval/1000}s)...")
                // silentRefresh launches its own coroutine, so the loop does not wait for it to
                // finish before timing the next interval.
                silentRefresh()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        refreshJob?.cancel()
        println("[SportsViewModel] Background refresh stopped")
    }

    fun fetchMatches(forceRefresh: Boolean) {
        // 防止重复请求
        if (mutableState.value.loading) {
            println("[SportsViewModel] Already loading, skipping fetch")
            return
        }

        println("[SportsViewModel] Starting fetch (forceRefresh=$forceRefresh)")
        // Setting loading before launching means a second call made right after this one sees the
        // flag and returns.
        mutableState.update { it.copy(loading = true, error = null) }

        viewModelScope.launch {
            try {
                val matches = repository.fetchMatches(forceRefresh).first
                println("[SportsViewModel] Received ${matches.size} matches")

                // 输出状态分布
                val statusDistribution = matches.groupBy { it.status }
                println("[SportsViewModel] Status distribution: ${statusDistribution.mapValues { it.value.size }}")

                // 输出前3场比赛的详细信息
                matches.take(3).forEach { match ->
                    println("[SportsViewModel] ${match.team1.name} vs ${match.team2.name} | Status='${match.status}' | Score=${match.team1.score}-${match.team2.score} | TimeDesc='${match.timeDesc}'")
                }

                mutableState.update {
                    // initialLoadComplete is set on failure as well, so it marks that the first
                    // attempt has finished, not that it succeeded.
                    it.copy(matches = matches, loading = false, initialLoadComplete = true)
                }
                println("[SportsViewModel] State updated successfully")
            } catch (e: Exception) {
                println("[SportsViewModel] Error fetching matches: ${e.message}")
                e.printStackTrace()
                mutableState.update {
                    // A null exception message falls back to generic text, so error is never null
                    // after a failure.
                    it.copy(
                        error = e.message ?: "An error occurred",
                        loading = false,
                        initialLoadComplete = true
                    )
                }
            }
        }
    }
}
