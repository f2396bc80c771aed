// Stand-in for the meeting SDK's conference activity: a plain screen that carries the options it was given.
package meetingsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class MeetingActivity : Activity() {

    val options: MeetingOptions
        get() = intent.getSerializableExtra(EXTRA_OPTIONS) as MeetingOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = options.room })
    }

    companion object {
        const val EXTRA_OPTIONS = "meetingsdk.options"

        @JvmStatic
        fun launch(context: Context, options: MeetingOptions) {
            context.startActivity(Intent(context, MeetingActivity::class.java).putExtra(EXTRA_OPTIONS, options))
        }
    }
}
