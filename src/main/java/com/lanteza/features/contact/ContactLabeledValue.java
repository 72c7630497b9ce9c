package com.lanteza.features.contact;

/** Label/Value pair used for phone numbers and emails **/
class ContactLabeledValue {
    public String label;
    public String value;

    /**
     * Parameter order is value then label, the reverse of the fields.
     */
    ContactLabeledValue(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
