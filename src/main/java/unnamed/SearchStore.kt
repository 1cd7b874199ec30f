package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Texts posted under a key reach the observers of that key, the latest one also those who come later. */
object SearchStore {
    private val values = HashMap<String, MutableLiveData<String>>()

    private fun data(key: String) = values.getOrPut(key) { MutableLiveData() }

    fun observe(key: String, owner: LifecycleOwner, observer: (String) -> Unit) {
        data(key).observe(owner) { observer(it) }
    }

    fun post(key: String, value: String) {
        data(key).value = value
    }
}
