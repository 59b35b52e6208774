package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates: it joins the mappers of the
 * modules whose binding classes are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melrivo.uicommon.DataBinderMapperImpl());
        // home
        addMapper(new com.melrivo.home.DataBinderMapperImpl());
        addMapper(new com.melrivo.mobile_services.DataBinderMapperImpl());
        addMapper(new com.melrivo.auth.DataBinderMapperImpl());
        // assistance
        addMapper(new com.melrivo.assistance.DataBinderMapperImpl());
        // notification_center
        addMapper(new com.melrivo.notification_center.DataBinderMapperImpl());
        // vtcservice
        addMapper(new com.melrivo.vtcservice.DataBinderMapperImpl());
    }
}
