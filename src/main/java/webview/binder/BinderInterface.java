package webview.binder;

// The interface of BinderProxy and BinderStub.
public interface BinderInterface {
}
