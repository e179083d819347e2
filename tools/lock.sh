#!/bin/bash
# Regenerates tools/closure.lock (group:artifact:version:packaging, dependents first) from the
# chosen top-level libraries; highest requested version wins (as in Gradle), PIN forces one.
cd "$(dirname "$0")/.."
export PIN="androidx.lifecycle:lifecycle-common:2.6.2,androidx.lifecycle:lifecycle-runtime:2.6.2,androidx.lifecycle:lifecycle-process:2.6.2,androidx.lifecycle:lifecycle-service:2.6.2,androidx.lifecycle:lifecycle-viewmodel:2.6.2,androidx.lifecycle:lifecycle-livedata:2.6.2,androidx.lifecycle:lifecycle-livedata-core:2.6.2,androidx.lifecycle:lifecycle-livedata-core-ktx:2.6.2,androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.2,androidx.lifecycle:lifecycle-runtime-ktx:2.6.2,androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.2,androidx.lifecycle:lifecycle-livedata-ktx:2.6.2,androidx.core:core-ktx:1.13.0,androidx.navigation:navigation-common:2.7.5,androidx.navigation:navigation-runtime:2.7.5,androidx.navigation:navigation-fragment:2.7.5,androidx.navigation:navigation-ui:2.7.5,org.jetbrains.kotlin:kotlin-stdlib:2.0.21,org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.7.3,org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3,androidx.annotation:annotation:1.8.1,androidx.annotation:annotation-jvm:1.8.1"
export SKIP="org.jetbrains.kotlin:kotlin-stdlib-common,org.jetbrains.kotlin:kotlin-stdlib-jdk7,org.jetbrains.kotlin:kotlin-stdlib-jdk8,org.jetbrains.kotlinx:kotlinx-coroutines-core"
python3 tools/closure.py ${REPO:-$HOME/.m2/repository} \
 com.google.android.material:material:1.12.0 androidx.appcompat:appcompat:1.6.1 \
 androidx.fragment:fragment-ktx:1.6.2 androidx.activity:activity-ktx:1.8.2 \
 androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.2 androidx.lifecycle:lifecycle-runtime-ktx:2.6.2 androidx.lifecycle:lifecycle-livedata-ktx:2.6.2 \
 androidx.recyclerview:recyclerview:1.3.2 androidx.drawerlayout:drawerlayout:1.2.0 androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.constraintlayout:constraintlayout:2.1.4 androidx.viewpager2:viewpager2:1.1.0 \
 androidx.preference:preference-ktx:1.2.1 androidx.navigation:navigation-fragment:2.7.5 androidx.navigation:navigation-ui:2.7.5 androidx.navigation:navigation-runtime:2.7.5 \
 androidx.work:work-runtime-ktx:2.9.1 androidx.datastore:datastore-preferences-core:1.0.0 androidx.browser:browser:1.8.0 \
 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3 org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.7.3 androidx.databinding:viewbinding:8.2.2 \
 com.squareup.okhttp3:okhttp:4.12.0 com.github.albfernandez:juniversalchardet:2.5.2 io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava3:rxjava:3.1.8 \
 org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.6.2 org.jetbrains.kotlinx:kotlinx-coroutines-rx2:1.7.3 \
 com.google.dagger:hilt-android:2.50 com.jakewharton.timber:timber:5.0.1 it.sephiroth.android.library.imagezoom:imagezoom:2.3.0 \
 androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0 > tools/closure.lock
