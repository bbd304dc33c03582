package com.app.dockeep

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.app.dockeep.ui.activity.ShareReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.ExternalStorageProvider

class ShareReceiverTest : AppTest() {

    private fun share(intent: Intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), ShareReceiverActivity::class.java)
        val receiver = ActivityScenario.launch<ShareReceiverActivity>(intent)
        compose.waitUntil(5000) {
            var finished = true
            if (receiver.state != Lifecycle.State.DESTROYED) receiver.onActivity { finished = it.isFinishing }
            finished
        }
    }

    @Test
    fun savesSharedDocumentsIntoStorageFolder() {
        val shared = listOf("one.txt", "two.txt", "three.txt").map { write("Other/$it", "bytes of $it") }
        write("Dockeep/kept.txt")
        launchPastGuide("kept.txt")
        scenario.close()
        share(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri(shared[0])))
        share(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(uri(shared[1]), uri(shared[2]))))
        listOf("one.txt", "two.txt", "three.txt").forEach {
            assertEquals("bytes of $it", storage.resolve(it).readText())
        }
    }

    @Test
    fun withoutStorageFolderSavesNothing() {
        val shared = write("Other/one.txt")
        storage.mkdirs()
        ExternalStorageProvider.register(temp.root)
        share(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri(shared)))
        assertEquals(0, storage.list()!!.size)
    }
}
