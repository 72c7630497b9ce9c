package com.pridalia.dps.mobile.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data

// The phone's contacts for the tests: Ann with a number and an address, Bob with a number
class FakeContactsProvider : ContentProvider() {

    private val rows = listOf(
        arrayOf("7", "Ann", Phone.CONTENT_ITEM_TYPE, "5550101"),
        arrayOf("7", "Ann", Email.CONTENT_ITEM_TYPE, "ann@example.com"),
        arrayOf("8", "Bob", Phone.CONTENT_ITEM_TYPE, "5550102")
    )

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1)).apply {
            rows.filter { args == null || it[0] == args[0] }.forEach { addRow(it) }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
