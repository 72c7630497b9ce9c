package bridge

import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.webkit.JavascriptInterface
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.analytics.PermissionHelper
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import contacts.ContactDetailsAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hands the phone's contacts to the page: all of them, or one that the member picks. When the picked
 * contact has several numbers and addresses, the member chooses one of them in a list.
 */
class BridgeResultHandler(
    private val fragment: BridgeFragment,
    private val callback: (String) -> Unit
) : BridgeAction {

    private var pending: (() -> Unit)? = null

    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) pending?.invoke() else postResult(JSONArray())
        }

    private val pickLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            val contact = uri?.lastPathSegment?.let { readContacts(it).optJSONObject(0) }
            if (contact == null) postResult(JSONObject()) else chooseDetail(contact)
        }

    @JavascriptInterface
    override fun getContacts() = withPermission { postResult(readContacts(null)) }

    @JavascriptInterface
    override fun getOneContact() = withPermission { pickLauncher.launch(null) }

    // Runs the action now if contacts may be read, else after the member allows it
    private fun withPermission(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (PermissionHelper.isOtherPermissionGranted(fragment.requireContext())) {
                action()
            } else {
                pending = action
                PermissionHelper.showPermissionDialogAsync(fragment, dialogType = 3, launcher = permissionLauncher)
            }
        }
    }

    // Each contact (all, or the one with the id) with its name, numbers and addresses
    private fun readContacts(contactId: String?): JSONArray {
        val contacts = LinkedHashMap<String, JSONObject>()
        fragment.requireContext().contentResolver.query(
            Data.CONTENT_URI,
            arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1),
            if (contactId == null) null else Data.CONTACT_ID + " = ?",
            contactId?.let { arrayOf(it) },
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contact = contacts.getOrPut(cursor.getString(0)) {
                    JSONObject().put(NAME, cursor.getString(1)).put(PHONES, JSONArray()).put(EMAILS, JSONArray())
                }
                when (cursor.getString(2)) {
                    Phone.CONTENT_ITEM_TYPE -> contact.getJSONArray(PHONES).put(cursor.getString(3))
                    Email.CONTENT_ITEM_TYPE -> contact.getJSONArray(EMAILS).put(cursor.getString(3))
                }
            }
        }
        return JSONArray(contacts.values)
    }

    // Sends the contact, or, when it has more than one number or address, the one the member chooses
    private fun chooseDetail(contact: JSONObject) {
        val phones = contact.getJSONArray(PHONES)
        val emails = contact.getJSONArray(EMAILS)
        val items = ArrayList<String>()
        for (i in 0 until phones.length()) items.add(PHONE_MARK + phones.getString(i))
        for (i in 0 until emails.length()) items.add(emails.getString(i))
        if (items.size < 2) {
            postResult(contact)
            return
        }
        val list = ListView(fragment.requireContext())
        // a choice cancelled with back or a tap outside answers as a cancelled pick does
        val dialog = AlertDialog.Builder(fragment.requireContext()).setTitle(contact.optString(NAME)).setView(list)
            .setOnCancelListener { postResult(JSONObject()) }.show()
        list.adapter = ContactDetailsAdapter(fragment.requireActivity(), items, object : ContactDetailsAdapter.CallListener {
            override fun onCallRequested(number: String) {
                dialog.dismiss()
                val isPhone = number.startsWith(PHONE_MARK)
                postResult(JSONObject().put(NAME, contact.optString(NAME))
                    .put(PHONES, JSONArray().apply { if (isPhone) put(number.substring(PHONE_MARK.length)) })
                    .put(EMAILS, JSONArray().apply { if (!isPhone) put(number) }))
            }
        })
    }

    // Hands the result to the page a second later, while the fragment still has its view, as the other helpers do
    private fun postResult(result: Any) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment.view != null) callback(result.toString())
        }, 1000)
    }

    private companion object {
        const val NAME = "name"
        const val PHONES = "phones"
        const val EMAILS = "emails"
        // marks a number among the details in the list
        const val PHONE_MARK = "#"
    }
}
