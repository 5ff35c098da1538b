package kr.jalvatro.clock

import androidx.appcompat.app.AppCompatActivity

// The launcher activity: hosts the navigation graph (clock, then preview and settings) in nav_host_fragment
class MainActivity : AppCompatActivity(R.layout.activity_main)
