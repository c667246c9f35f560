/*
 * Stand-in for the Umeng feedback SDK's screen (see FeedbackAgent): the player types a message and
 * sends it; sending appends it, one line each, to INBOX_FILE in the app's private storage, which
 * stands for the feedback server's inbox.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FeedbackActivity extends Activity {
	public static final String INBOX_FILE = "feedback_inbox.txt";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText message = new EditText(this);
		message.setHint("Feedback");
		Button send = new Button(this);
		send.setText("Send");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try (OutputStream out = openFileOutput(INBOX_FILE, MODE_APPEND)) {
					out.write((message.getText() + "\n").getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					Toast.makeText(FeedbackActivity.this, "Not sent", Toast.LENGTH_SHORT).show();
					return;
				}
				Toast.makeText(FeedbackActivity.this, "Sent", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
		layout.addView(message);
		layout.addView(send);
		setContentView(layout);
	}
}
