package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app module's mapper first, then the mappers
 * of the app's modules, each of which adds the mappers it depends on (the library's,
 * app.resources(2), app.databinding, locations, networking, recommenderovation).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotor.main.AppDataBinderMapper());
    addMapper(new com.talrinia.browselisting.DataBinderMapperImpl());
    addMapper(new app.auth.DataBinderMapperImpl());
    addMapper(new com.ixrotor.main.binding.ContentBinderMapper());
    addMapper(new com.talrinia.pm.databinding.PropertyBinderMapper());
    addMapper(new com.ixrotor.main.binding.HomeBinderMapper());
    addMapper(new com.ixrotor.main.binding.SavedBinderMapper());
    addMapper(new com.talrinia.browselisting.databinding.SearchScreenBinderMapper());
    addMapper(new com.talrinia.browselisting.databinding.DetailsBinderMapper());
    addMapper(new com.ixrotor.main.binding.FilterBinderMapper());
  }
}
