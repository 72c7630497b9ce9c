/*
 * Plain mutable holder for one contact's name, photo string, and lists of labeled phones and
 * emails.
 */
package com.lanteza.features.contact;

import java.util.ArrayList;

/** Hold contact information **/
public class Contact {
    public String name;
    final ArrayList<ContactLabeledValue> phones = new ArrayList<>();
    final ArrayList<ContactLabeledValue> emails = new ArrayList<>();
    public String photo;

    Contact() {}
}
