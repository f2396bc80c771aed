// Stand-in for AndroidX: AppCompatActivity under its R8 name.
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseCompatActivity extends AppCompatActivity {
}
