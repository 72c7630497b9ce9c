/*
 * Shows a list of strings as rows in a list view, each with the string and icons, and passes a tap
 * on a row's text to a host-supplied CallListener. getView inflates and fills each row, and
 * notifyCall hands that row's string to the listener.
 */
package contacts

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pridalia.dps.mobile.sdk.R

class ContactDetailsAdapter(
    @JvmField val activity: Activity,
    @JvmField val items: ArrayList<String>,
    @JvmField val listener: CallListener
) : ArrayAdapter<String>(activity, R.layout.adapter_contact_details, items) {
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = activity.layoutInflater
        // A new row is inflated on every call and convertView is never reused, hence the
        // ViewHolder lint suppression.
        val view: View? = inflater.inflate(R.layout.adapter_contact_details, null, true)
        val num = items[position]
        if (num.startsWith("")) {
            // drop(1) strips the first character before display, so "x123" shows as "123".
            view!!.findViewById<TextView>(R.id.tv_mobile).setText(num.drop(1))
            view.findViewById<ImageView>(R.id.img_call).setImageResource(
                R.drawable.call
            )
            view.findViewById<ImageView>(R.id.image_message).setImageResource(
                R.drawable.message
            )
        } else {
            view!!.findViewById<TextView>(R.id.tv_mobile).setText(num)
            view.findViewById<ImageView>(R.id.img_call).setImageResource(
                R.drawable.ic_baseline_mail_outline_24
            )
        }
        // The lambda captures this row's num, so each tap reports its own entry rather than the
        // last one bound.
        view!!.findViewById<TextView>(R.id.tv_mobile)
            .setOnClickListener { notifyCall(num, it) }
        return view
    }

    private fun notifyCall(num: String, it: View?) {
        listener.onCallRequested(num)
    }

    /**
     * The host implements this to act on the tapped entry's full, unstripped string.
     */
    interface CallListener {
        fun onCallRequested(number: String)
    }

}
