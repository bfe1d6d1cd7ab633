package home.notifications

class SetRefreshingCoroutine(val viewModel: HomeViewModel) {

    /**
     * This always ends with isRefreshing false; true lasts only between the two writes.
     */
    fun run(){
        // A failure while raising the flag is ignored; the flag is reset either way
        runCatching {
            viewModel.isRefreshing.value = true
        }
        viewModel.isRefreshing.value = false
    }

}
