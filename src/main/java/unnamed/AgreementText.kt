/*
 * Holds fixed Chinese consent text for a user-agreement and privacy-policy prompt, made up of
 * several body paragraphs plus short titles and joining words. Most bodies open with a newline and
 * then a comma or full stop, so each is meant to follow other text, such as userAgreementTitle +
 * andJoiner + privacyPolicyTitle.
 */
package unnamed

// 条款分段文字模板
const val agreementIntro = "" +
        "\n" +
        "，帮助您了解我们的服务，以及服务过程中收集、处理个人信息的方式。 \n" +
        "请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
        "相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n"

/**
 * Unlike agreementIntro, this one ends by asking the user to tap the agree button to start the
 * service.
 */
const val agreementOutro = "" +
        "\n" +
        "。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
        "*相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。 \n" +
        "如您同意，请点击“同意”开始接受我们的服务。\n"


/**
 * Lists the two consent conditions as numbered points 1 and 2.
 */
const val agreementPrompt = "" +
        "\n" +
        "，请您在使用前仔细阅读，请知悉您点击“同意”按钮代表您已同意前述协议及以下约定：\n" +
        "1.您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n" +
        "2. 相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n"

/**
 * Differs from privacyPolicyFullText: it has no leading comma, and the reading request and
 * permission paragraph share one line.
 */
const val privacyPolicyShortText = "" +
        "\n" +
        "以便您了解我们收集、使用共享、存储您的个人信息情况，以及对信息的保护措施。\n" +
        "请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。 相应设备权限不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n"


const val privacyPolicyFullText = "" +
        "\n" +
        "，以便您了解我们收集、使用共享、存储您的个人信息情况，以及对信息的保护措施。 \n" +
        "请您在点击之前仔细阅读并充分理解相关条款，方便您了解自己的相关权利。\n" +
        "相应设备权限不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。\n"

// 条款标题文字模板

const val agreementAndPolicyTitle = "用户协议与隐私政策"

/**
 * Both titles are wrapped in Chinese book-title brackets.
 */
const val userAgreementTitle = "《用户协议》"

/**
 * andJoiner and andConnector both join two titles, using different Chinese words for "and".
 */
const val andJoiner = "和"

const val andConnector = "及"

const val privacyPolicyTitle = "《隐私政策》"
