package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Launched once a rewarded ad was watched: unlocks the rows of every tab that shares [vm]. */
class TabViewModelLoadCoroutine(private val vm: TabViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.update(TabViewModel.AdState.Unlocked)
    }
}
