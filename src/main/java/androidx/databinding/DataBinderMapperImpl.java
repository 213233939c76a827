package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the mappers of the app's areas, each of which adds
 * the mappers it depends on (the library's, app.databinding, locations, networking, recommenderovation).
 * Then the app module's mapper (with app.resources(2)) for the layouts none of them maps: where both map a
 * layout, the area's binding is the one its screen was written and run against.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrinia.browselisting.DataBinderMapperImpl());
    addMapper(new app.auth.DataBinderMapperImpl());
    addMapper(new com.ixrotor.main.binding.ContentBinderMapper());
    addMapper(new com.talrinia.pm.databinding.PropertyBinderMapper());
    addMapper(new com.ixrotor.main.binding.HomeBinderMapper());
    addMapper(new com.ixrotor.main.binding.SavedBinderMapper());
    addMapper(new com.talrinia.browselisting.databinding.SearchScreenBinderMapper());
    addMapper(new com.talrinia.browselisting.databinding.DetailsBinderMapper());
    addMapper(new com.ixrotor.main.binding.FilterBinderMapper());
    addMapper(new com.ixrotor.main.AppDataBinderMapper());
  }
}
