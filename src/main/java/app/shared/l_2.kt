package app.shared

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity's lazily found navigation controller (a CompositeHandler around the activity),
 * under the short name the activities and the view model factory type it by.
 */
class l_2(activity: AppCompatActivity) : CompositeHandler(delegate = activity)
