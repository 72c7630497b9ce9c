package com.lanteza.features.contact;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;

import com.lanteza.MainApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Reads a contact the user picked: name, phone numbers and e-mail addresses with their labels,
 * and the photo as Base64.
 */
public class ContactsProvider {
    private final OkHttpClient mOkHttpClient;

    public ContactsProvider(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public Contact GetContact(Uri contactUri) {
        ContentResolver resolver = MainApplication.getContext().getContentResolver();
        Contact contact = new Contact();
        String id = null;
        try (Cursor cursor = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(0);
                contact.name = cursor.getString(1);
            }
        }
        if (id == null) {
            return contact;
        }
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.LABEL},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contact.phones.add(new ContactLabeledValue(cursor.getString(0), String.valueOf(
                        ContactsContract.CommonDataKinds.Phone.getTypeLabel(MainApplication.getContext().getResources(),
                                cursor.getInt(1), cursor.getString(2)))));
            }
        }
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.LABEL},
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contact.emails.add(new ContactLabeledValue(cursor.getString(0), String.valueOf(
                        ContactsContract.CommonDataKinds.Email.getTypeLabel(MainApplication.getContext().getResources(),
                                cursor.getInt(1), cursor.getString(2)))));
            }
        }
        try (InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(resolver,
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id))) {
            if (photo != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = photo.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                contact.photo = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            }
        } catch (IOException ignored) {
        }
        return contact;
    }
}
