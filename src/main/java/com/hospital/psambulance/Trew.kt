/*
 * An activity that only inflates the activity_trew layout and adds no behavior of its own.
 */
package com.hospital.psambulance

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

class Trew : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trew)
    }
}
